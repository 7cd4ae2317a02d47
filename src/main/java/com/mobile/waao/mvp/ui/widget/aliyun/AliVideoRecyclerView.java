/*
 * Keeps at most one list item's video playing by sharing a single, lazily created player across
 * all items. Each child attach or detach, scroll-state change and finished item animation reruns
 * toggleViewHolder, which picks a playable visible item, stops the previous one and attaches the
 * player to that item's video container once scrolling is idle. lastUuId and playingPosition
 * record the current attachment, so a repeat pass on the same item does nothing. Parent hide and
 * show pause and resume playback through pausedByVisibility, and detaching from the window
 * releases the player.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.recyclerview.LoadingMoreFooter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.AppSettingHelper;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.ui.fragment.post.OnItemAnimatorFinishedListener;

import java.util.List;

public class AliVideoRecyclerView extends HBRecyclerView implements OnItemAnimatorFinishedListener {
    /**
     * Created on the first getAliListVideoPlayer call and released and nulled in
     * onDetachedFromWindow, so a later call builds a fresh one.
     */
    private AliListVideoPlayer videoPlayer;
    /**
     * Identifies the container the player was last attached to; toggleViewHolder compares against
     * it to skip re-attaching, and stopCurrentVideo clears it to null.
     */
    private String lastUuId = "";
    /**
     * Layout position of the item being played, or -1 when none; stopCurrentVideo uses it to find
     * the item whose cover must be reset.
     */
    private int playingPosition = -1;
    /**
     * Set only when a parent hide paused playback, so a later show resumes only what this class
     * paused and not a player that was already paused.
     */
    private boolean pausedByVisibility = false;
    /**
     * Last state from onScrollStateChanged; a new attachment happens only while it is idle.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Any child entering or leaving the window can change which item is most visible, so selection
     * is rerun.
     */
    private final RecyclerView.OnChildAttachStateChangeListener childAttachStateListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    toggleViewHolder();
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    toggleViewHolder();
                }
            };

    public AliVideoRecyclerView(@NonNull Context context) {
        super(context);
        initRecyclerView();
    }

    public AliVideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public AliVideoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView();
    }

    /**
     * Registers the attach listener and an animator that reports every finished item animation
     * back here, so selection reruns after inserts and removals settle; change animations are
     * disabled so an item change does not run a change animation.
     */
    private void initRecyclerView() {
        addOnChildAttachStateChangeListener(childAttachStateListener);
        RecyclerDefaultItemAnimator itemAnimator = new RecyclerDefaultItemAnimator(this);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setSupportsChangeAnimations(false);
        setItemAnimator(itemAnimator);
    }

    /**
     * Builds the shared player once, with the mute state taken from app settings, and creates its
     * controller in the same step.
     */
    public AliListVideoPlayer getAliListVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = new AliListVideoPlayer(getContext(), 1,
                    AppSettingHelper.isPostVideoAudioMute());
            videoPlayer.createController(getContext());
        }
        return videoPlayer;
    }

    /**
     * Returns {first, last} visible adapter positions from a LinearLayoutManager, or {-1, -1} for
     * any other layout manager or when the manager reports none.
     */
    public int[] getVisiblePositions() {
        int[] positions = new int[]{-1, -1};
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
            positions[0] = firstVisibleItemPosition;
            positions[1] = findLastVisibleItemPosition;
        }
        return positions;
    }

    /**
     * Keeps the largest non-negative entry, starting from the first one; for example {4, 2, 7}
     * gives 7.
     */
    private int findMaxValidPosition(int[] positions) {
        int max = positions[0];
        for (int position : positions) {
            if (position > max && position >= 0) {
                max = position;
            }
        }
        return max;
    }

    /**
     * Keeps the smallest non-negative entry below the first one, starting from it; for example {4,
     * 2, 7} gives 2.
     */
    private int findMinValidPosition(int[] positions) {
        int min = positions[0];
        for (int position : positions) {
            if (position < min && position >= 0) {
                min = position;
            }
        }
        return min;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The state is stored before reselecting so the idle check in toggleViewHolder sees it;
        // settling to idle is what lets a new item start.
        super.onScrollStateChanged(state);
        scrollState = state;
        toggleViewHolder();
    }

    private void toggleViewHolder() {
        int itemCount = getAdapter().getItemCount();
        LogUtils.debugInfo("VideoPlayer", "toggleViewHolder, itemCount=" + itemCount);
        // With an empty adapter it returns without stopping anything.
        if (itemCount == 0) {
            return;
        }
        int realPosition = -1;
        int[] positions = getVisiblePositions();
        RecyclerView.ViewHolder viewHolder = null;
        // When no visible positions are reported, it falls back to the first child as position 0,
        // unless that child is the loading footer.
        if (positions[0] == -1 && positions[1] == -1) {
            if (getChildCount() > 0 && !(getChildAt(0) instanceof LoadingMoreFooter)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                View firstView = layoutManager.getChildAt(0);
                if (firstView == null) {
                    stopCurrentVideo();
                    return;
                }
                viewHolder = findContainingViewHolder(firstView);
                if (viewHolder == null) {
                    stopCurrentVideo();
                    return;
                } else {
                    realPosition = 0;
                }
            } else {
                stopCurrentVideo();
                return;
            }
        }
        if (viewHolder == null) {
            // If only one end is known, it tests only the last position for half visibility; with
            // both ends known it scans the range for the first item that is at least half visible.
            if (positions[0] == -1 || positions[1] == -1) {
                int findIndex = checkItemVisible(positions[1]);
                realPosition = findIndex;
            } else {
                realPosition = findFirstPlayablePosition(positions);
            }
            if (realPosition == -1) {
                stopCurrentVideo();
                return;
            }
            // The first selection adopts the position; moving to a different position stops the
            // old video before the new one is attached.
            if (playingPosition == -1) {
                playingPosition = realPosition;
            } else if (playingPosition != realPosition) {
                stopCurrentVideo();
            }
            viewHolder = findViewHolderForLayoutPosition(realPosition);
        }
        if (viewHolder == null) {
            stopCurrentVideo();
            return;
        }
        AliVideoContainerView contentView = viewHolder.itemView.findViewById(R.id.videoLayout);
        if (contentView == null) {
            stopCurrentVideo();
            return;
        }
        // An item with no video source or an empty URL cannot play, so whatever is playing stops.
        if (contentView.getIAppVideoSource() == null) {
            stopCurrentVideo();
            return;
        }
        if (TextUtils.isEmpty(contentView.getIAppVideoSource().getVideoUrl())) {
            stopCurrentVideo();
            return;
        }
        String UUId = contentView.getUUId();
        // Same container with the player still attached means it is already playing here, and
        // returning avoids a restart; if the player is detached it falls through and re-attaches.
        if (TextUtils.equals(UUId, lastUuId)) {
            if (getAliListVideoPlayer().isAttached()) {
                return;
            }
        }

        // While dragging or settling nothing new is attached; the pass triggered when scrolling
        // turns idle does it.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playingPosition = realPosition;
            lastUuId = UUId;
            getAliListVideoPlayer().attachView(contentView);
        }
    }

    /**
     * Does nothing when the player is not attached. Otherwise it resets the cover of the item at
     * playingPosition if that item is still laid out and playable, detaches the player and clears
     * both markers, so the next selection starts fresh.
     */
    private void stopCurrentVideo() {
        if (!getAliListVideoPlayer().isAttached()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = findViewHolderForLayoutPosition(playingPosition);
        if (viewHolder != null) {
            AliVideoContainerView videoLayout = viewHolder.itemView.findViewById(R.id.videoLayout);
            if (videoLayout != null && videoLayout.getIAppVideoSource() != null
                    && !TextUtils.isEmpty(videoLayout.getIAppVideoSource().getVideoUrl())) {
                videoLayout.resetCover();
            }
        }
        getAliListVideoPlayer().detachViewAndReport();
        lastUuId = null;
        playingPosition = -1;
    }

    /**
     * Returns index when the parent of the item's video container shows at least half its measured
     * height, and -1 otherwise; with a measured height of 600 and a visible rect from 250 to 600,
     * 350 >= 300 so index is returned, while 200 visible pixels give -1.
     */
    private int checkItemVisible(int index) {
        RecyclerView.ViewHolder viewHolder = findViewHolderForLayoutPosition(index);
        if (viewHolder != null) {
            AliVideoContainerView contentView = viewHolder.itemView.findViewById(R.id.videoLayout);
            if (contentView != null) {
                ViewGroup parent = (ViewGroup) contentView.getParent();
                float maxVisibleHeight = parent.getMeasuredHeight() * 0.5f;
                Rect rect = new Rect();
                parent.getLocalVisibleRect(rect);
                int localVisibleHeight = rect.height();
                if (localVisibleHeight * 1.0f >= maxVisibleHeight &&
                        rect.bottom > 0 && rect.top < parent.getMeasuredHeight()) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * A single visible item is returned without the visibility test. Otherwise the first index at
     * least half visible wins, and if none qualifies the first visible position is still returned;
     * for {3, 5} where item 3 shows 40% and item 4 shows 70%, the result is 4.
     */
    private int findFirstPlayablePosition(int[] positions) {
        int start = positions[0];
        int end = positions[1];
        if (end == start) {
            return start;
        }
        for (int index = start; index <= end; ++index) {
            int find = checkItemVisible(index);
            if (find != -1) {
                return find;
            }
        }
        return start;
    }

    public void updateData(List<PostDetailData> dataList, boolean notifyDataSetChanged) {
        // When notifyDataSetChanged is false, playingPosition ends at -1.
        if (!notifyDataSetChanged) {
            playingPosition = 0;
            playingPosition = -1;
        }
        getAliListVideoPlayer().preloadVideos(dataList, notifyDataSetChanged);
    }

    /**
     * Hiding pauses an attached, running player and sets pausedByVisibility; showing resumes only
     * when that flag is set. With no player attached it reruns selection, so a show can start
     * playback.
     */
    public void onParentVisibilityChanged(boolean isParentHidden) {
        if (getAliListVideoPlayer() == null) {
            return;
        }
        if (getAliListVideoPlayer().isAttached()) {
            if (!isParentHidden) {
                if (pausedByVisibility) {
                    getAliListVideoPlayer().resumePlay();
                    pausedByVisibility = false;
                }
            } else {
                if (!getAliListVideoPlayer().isPaused()) {
                    getAliListVideoPlayer().pausePlay();
                    pausedByVisibility = true;
                }
            }
        } else {
            toggleViewHolder();
        }
    }

    /**
     * Avoids creating a player only to stop it.
     */
    public void stopPlaybackIfCreated() {
        if (videoPlayer == null) {
            return;
        }
        stopCurrentVideo();
    }

    /**
     * Reads the field directly instead of going through the lazy getter, so a player must have
     * been created and not yet released.
     */
    public String getPlayingVideoUUId() {
        return this.videoPlayer.getCurrentUuid();
    }

    public Long getPlayingVideoCurrentPosition() {
        return this.videoPlayer.position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener registered only once, since initRecyclerView already
        // added it and onDetachedFromWindow removes it.
        removeOnChildAttachStateChangeListener(childAttachStateListener);
        addOnChildAttachStateChangeListener(childAttachStateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling after release makes the getter build a new player if the view is attached again.
        if (videoPlayer != null) {
            videoPlayer.release(true);
            videoPlayer = null;
        }
        removeOnChildAttachStateChangeListener(childAttachStateListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimatorFinished() {
        toggleViewHolder();
    }

    /**
     * Notifies after every single item's animation, so one batch of changes can trigger several
     * selection passes.
     */
    private static class RecyclerDefaultItemAnimator extends DefaultItemAnimator {
        private final OnItemAnimatorFinishedListener listener;

        public RecyclerDefaultItemAnimator(OnItemAnimatorFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationFinished(@NonNull RecyclerView.ViewHolder viewHolder) {
            super.onAnimationFinished(viewHolder);
            listener.onAnimatorFinished();
        }
    }

    /**
     * Only logs the change; playback is not paused or resumed here.
     */
    @Override
    protected void dispatchVisibilityChanged(@NonNull View changedView, int visibility) {
        super.dispatchVisibilityChanged(changedView, visibility);
        LogUtils.debugInfo("VideoPlayer", "dispatchVisibilityChanged = " + (visibility == VISIBLE));
    }
}
