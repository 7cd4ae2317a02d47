/*
 * Shows the like, comment and share bar for one post and keeps its counts current. bindPost stores
 * the UIFollowPostData and renders the like icon and both counts. Taps pass through a login check
 * to the FollowAccountPostSocialAction listener, and a like tap also reports the current like
 * state through PostEventCenter. While attached, the view listens for PostEvent and
 * PostReplayEvent; matching events change the stored postData and then call bindPost again.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEvent;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.eventbus.PostReplayEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData;

import org.simple.eventbus.Subscriber;

public class FollowAccountPostSocialView extends FrameLayout
        implements Animator.AnimatorListener {

    @BindView(R.id.llShare)
    FrameLayout llShare;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.llLike)
    LinearLayout llLike;


    /**
     * Only receives taps when set. The like and comment taps also require a login first.
     */
    private FollowAccountPostSocialAction actionListener;

    public void setActionInterface(FollowAccountPostSocialAction actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Set only by bindPost. The like tap reads it without a null check, so bindPost must run
     * before a like tap can occur.
     */
    private UIFollowPostData postData;

    /**
     * Skips initViews, so the layout is not inflated and the bound views stay null.
     */
    public FollowAccountPostSocialView(Context context) {
        super(context);
    }

    public FollowAccountPostSocialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public FollowAccountPostSocialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public FollowAccountPostSocialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    @Subscriber
    public void onPostEvent(PostEvent event) {

        // Events are dropped until a post is bound, when they do not come from the create source,
        // or when they concern another post.
        if (postData == null) return;
        if (!event.isFromCreateSource()) {
            return;
        }

        if (postData.getPostId() != event.getPostId()) {
            return;
        }

        if (event.getType() == PostEvent.TYPE_COMMENT) {
            LogUtils.log("PostEvent", "FollowAccountPostSocialView commentPoster postId: " + event.getPostId() + " , number：" + event.getNumber());
            postData.setPostCommentNum(event.getNumber());
            // A comment event also reaches the bindPost call at the end, so the view is rebound
            // twice.
            bindPost(postData);
        }

        if (event.getType() == PostEvent.TYPE_LIKE) {
            LogUtils.log("PostEvent", "FollowAccountPostSocialView  likePoster postId: " + event.getPostId() + " , number：" + event.getNumber() + " , like：" + event.isLike());

            // 双击
            if (event.isDoubleClickLiked()){
                // The animation runs only for a double-tap like that changes the shown state while
                // the view is visible. It receives the state from before the update below.
                if (postData.isPostLiked() != event.isLike() && isShown()) {
                    if (event.isLike()){
                        playLikeAnimation(postData.isPostLiked());
                    }
                }
            }

            // Stores the event's like flag and count together; the final bindPost then renders
            // them.
            postData.setPostLikeState(event.isLike(), event.getNumber());
        }

        bindPost(postData);
    }

    @Subscriber
    public void onPostReplayEvent(PostReplayEvent event) {
        if (postData == null) return;
        if (!event.isFromCreateSource()) {
            return;
        }

        // Matches this post's id against the event's getPostUserId value.
        if (postData.getPostId() != event.getPostUserId()) {
            return;
        }

        // PS：postId 是0 的事件
        if (event.getPostId() == 0 && event.getReplyUserId() == -1) {
            postData.setPostCommentNum(postData.getPostCommentNum() + 1);
            bindPost(postData);
        }
    }

    public void initViews(Context context, @Nullable AttributeSet attrs) {
        // In a layout preview nothing is inflated or bound.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.follow_account_post_social_view, this, true);
        // Binding must follow inflation and come before the listeners, because the listeners
        // attach to the bound views.
        ButterKnife.bind(this, this);

        ViewExtensionsKt.setOnCustomClickListener(llLike, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) return;
                if (actionListener != null) {
                    // The state read here is the pre-tap state, and it is passed unchanged to
                    // likePoster together with the current like count.
                    boolean isLike = postData.isPostLiked();
                    playLikeAnimation(isLike);
                    PostEventCenter.likePoster(postData.getPostId(), postData.getPostAuthorId(), isLike, postData.getPostLikeNum(), false,0 );

                    actionListener.onLikeClicked();
                }
            }
        });

        ViewExtensionsKt.setOnCustomClickListener(llComment, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) return;
                if (actionListener != null) {
                    actionListener.onCommentClicked();
                }
            }
        });

        ViewExtensionsKt.setOnCustomClickListener(llShare, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (actionListener != null) {
                    actionListener.onShareClicked();
                }
            }
        });
    }


    /**
     * Replaces the stored post and renders only the like icon and the two counts.
     */
    public void bindPost(UIFollowPostData postData) {
        this.postData = postData;
        boolean liked = postData.isPostLiked();
        long likeNumber = postData.getPostLikeNum();
        long commentNumber = postData.getPostCommentNum();

        if (liked) {
            imgLike.setImageResource(R.drawable.ic_follow_like_p_icon);
        } else {
            imgLike.setImageResource(R.drawable.ic_follow_like_n_icon);
        }

        tvLike.setText(Formatter.formatCompactCountOrBlank(likeNumber));
        tvComment.setText(Formatter.formatCompactCountOrBlank(commentNumber));
    }

    private void playLikeAnimation(boolean isLike) {
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Makes the like icon visible again when an animation ends.
        imgLike.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.log("FollowAccountPostSocialView", "  onAttachedToWindow ");

        // Event subscriptions last only while the view is attached; detach removes them.
        EventBusManager.getInstance().register(this);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        LogUtils.log("FollowAccountPostSocialView", "  onDetachedFromWindow ");
        EventBusManager.getInstance().unregister(this);


        super.onDetachedFromWindow();
    }


    /**
     * Callbacks for the three buttons. Like and comment are only sent after a login check passes.
     */
    public interface FollowAccountPostSocialAction {
        void onLikeClicked();

        void onCommentClicked();

        void onShareClicked();
    }
}
