/*
 * Shows the like, comment and share counters of a sale post and keeps them in step with post
 * events broadcast elsewhere in the app. bind is the single place that draws the icon, colors and
 * counts from UISalePostData, and every event handler first updates that same object and then
 * calls bind again. Taps on the three areas go through single-click listeners. Like and comment
 * taps need a logged-in account, and a like tap also broadcasts through PostEventCenter before the
 * listener runs. The view registers for events on attach and unregisters on detach, and it ignores
 * events until bind has supplied post data.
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
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;

import org.simple.eventbus.Subscriber;

public class SalePostSocialView extends FrameLayout implements Animator.AnimatorListener {

    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llComment)
    LinearLayout llComment;

    private SalePostSocialAction actionInterface;
    /**
     * Shared by bind, the click handlers and the event handlers; the event handlers change it in
     * place, so any caller holding the same object sees the new counts.
     */
    private UISalePostData postData;

    public SalePostSocialView(Context context) {
        super(context);
        init(context, null);
    }

    public SalePostSocialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SalePostSocialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SalePostSocialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Subscriber
    public void onScalePostEvent(PostEvent event) {
        // The three early returns drop, in this order, events that arrive before bind, invalid
        // events, and events for other posts.
        if (this.postData == null) {
            return;
        }
        if (!event.isValid()) {
            return;
        }
        if (this.postData.getPostId() != event.getPostId()) {
            return;
        }
        // A comment event sets the count to the event's absolute number rather than adding to it.
        if (event.getType() == PostEvent.TYPE_COMMENT) {
            LogUtils.log("PostEvent", "SalePostSocialView commentPoster postId: " + event.getPostId() + " , number：" + event.getNumber());
            postData.setPostCommentNum(event.getNumber());
            bind(postData);
        }
        if (event.getType() == PostEvent.TYPE_LIKE) {
            LogUtils.log("PostEvent", "SalePostSocialView  likePoster postId: " + event.getPostId() + " , number：" + event.getNumber() + " , like：" + event.isLike());
            // The animation hook runs only for a double-tap like that turns the state to liked
            // while the view is shown. For example, an unliked post receiving a liked double-click
            // event qualifies, but a repeated liked event for an already liked post does not.
            if (event.isDoubleClickLiked() && postData.isPostLiked() != event.isLike() && isShown() && event.isLike()) {
                playLikeAnimation(postData.isPostLiked());
            }
            // The like state and count are taken from the event before redrawing.
            postData.setPostLikeState(event.isLike(), event.getNumber());
            bind(postData);
        }
        if (event.getType() == PostEvent.TYPE_SHARE) {
            LogUtils.log("PostEvent", "SalePostSocialView commentPoster postId: " + event.getPostId() + " , number：" + event.getNumber());
            // Unlike comment and like events, a share event is counted locally: the stored share
            // number goes up by one and the event's number is ignored.
            postData.setPostShareNum(postData.getPostShareNum() + 1);
            bind(postData);
        }
    }

    @Subscriber
    public void onPostReplayEvent(PostReplayEvent event) {
        if (this.postData == null) {
            return;
        }
        // An accepted event must come from the detail source and carry this post's id in
        // getPostUserId.
        if (!event.isFromDetailSource()) {
            return;
        }
        if (this.postData.getPostId() != event.getPostUserId()) {
            return;
        }
        /**
         * 刷新列表 主要是更新CommentsCount
         */
        if (event.getPostId() == 0 && event.getReplyUserId() == -1) {
            // Only the combination of post id 0 and reply user id -1 adds one comment; any other
            // combination leaves the count unchanged.
            postData.setPostCommentNum(postData.getPostCommentNum() + 1);
            bind(postData);
        }
    }

    public void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is inflated or bound, so the view fields stay null there.
        if (isInEditMode()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.sale_post_social_view, this, true);
        ButterKnife.bind(this, view);
        // A neutral icon is shown until the first bind picks the liked or unliked one.
        imgLike.setImageResource(R.drawable.ic_follow_like_n_icon);

        ViewExtensionsKt.setOnCustomClickListener(llLike, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When requireLogin returns false the tap stops here, and nothing is animated or
                // broadcast.
                if (!LoginAccount.requireLogin()) {
                    return;
                }
                if (actionInterface != null) {
                    // The like state read here is the one from before the tap, and it is passed to
                    // likePoster with the current count before the listener is called. postData is
                    // read directly, so bind must have run first.
                    boolean isLiked = postData.isPostLiked();
                    playLikeAnimation(isLiked);
                    PostEventCenter.likePoster(postData.getPostId(), -1, isLiked, postData.getPostLikeNum(), false, 1);
                    actionInterface.onLikeClick();
                }
            }
        });
        ViewExtensionsKt.setOnCustomClickListener(llComment, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) {
                    return;
                }
                if (actionInterface != null) {
                    actionInterface.onCommentClick();
                }
            }
        });
        // Sharing needs no login check, unlike liking and commenting.
        ViewExtensionsKt.setOnCustomClickListener(llShare, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (actionInterface != null) {
                    actionInterface.onShareClick();
                }
            }
        });
    }

    private void playLikeAnimation(boolean like) {
    }

    public void bind(UISalePostData postData) {
        // Keeps the given object so later events can update and redraw it. The argument must not
        // be null, since its getters are called straight away.
        this.postData = postData;
        boolean isLiked = postData.isPostLiked();
        long likeCount = postData.getPostLikeNum();
        long commentCount = postData.getPostCommentNum();
        long shareCount = postData.getPostShareNum();
        // A liked post gets the liked icon and the primary text color, and an unliked one gets the
        // unliked icon and the secondary color. All three counts then go through the same
        // formatter.
        if (isLiked) {
            imgLike.setImageResource(R.drawable.ic_post_like_p_icon);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.appTextColorPrimary));
        } else {
            imgLike.setImageResource(R.drawable.ic_post_like_n_icon);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.appTextColorSecondary));
        }
        tvShare.setText(Formatter.formatCompactCountOrBlank(shareCount));
        tvLike.setText(Formatter.formatCompactCountOrBlank(likeCount));
        tvComment.setText(Formatter.formatCompactCountOrBlank(commentCount));
    }


    public void setActionInterface(SalePostSocialAction actionInterface) {
        this.actionInterface = actionInterface;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Makes the like icon visible again once any animation this view listens to has ended.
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
        LogUtils.log("SalePostSocialView", "  onAttachedToWindow ");
        // Registering here and unregistering in onDetachedFromWindow limits event updates to the
        // time the view is attached.
        EventBusManager.getInstance().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtils.log("SalePostSocialView", "  onDetachedFromWindow ");
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    public interface SalePostSocialAction {

        void onLikeClick();

        void onCommentClick();

        void onShareClick();
    }
}
