/*
 * Shows a like button for a sale post and follows like changes from post events while attached.
 * init inflates the layout unless in edit mode, binds the three fields and wires the like area,
 * which needs a logged-in account and a set WantViewAction. bindPostData stores the post and sets
 * the icon and text color from its like state. onScalePostEvent updates that post through
 * setPostLikeState and rebinds it. Registration goes through EventBusManager from attach to
 * detach.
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

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEvent;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData;

import org.simple.eventbus.Subscriber;

public class WantedView extends FrameLayout implements Animator.AnimatorListener {

    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.tvLike)
    AppCompatTextView tvLike;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    private WantViewAction action;

    public WantedView(Context context) {
        super(context);
    }

    public WantedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public WantedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public WantedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    /**
     * Null until bindPostData runs, so events are ignored before then.
     */
    private UISalePostData postData;

    /**
     * Unlike the two social views, this one accepts events from the detail source; only TYPE_LIKE
     * events for the same post id change anything.
     */
    @Subscriber()
    public void onScalePostEvent(PostEvent event) {
        if (this.postData == null) {
            return;
        }
        if (!event.isFromDetailSource()) {
            return;
        }
        if (postData.getPostId() != event.getPostId()) return;
        // Animates only for a double-click that turns the like on while shown, passing the state
        // from before the update.
        if (event.getType() == PostEvent.TYPE_LIKE && event.isDoubleClickLiked() && postData.isPostLiked() != event.isLike() && isShown()) {
            if (event.isLike()) {
                animateLike(postData.isPostLiked());
            }
        }
        if (event.getType() == PostEvent.TYPE_LIKE) {
            postData.setPostLikeState(event.isLike(), event.getNumber());
            bindPostData(postData);
        }
    }

    public void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is inflated or bound, so the fields stay null there.
        if (isInEditMode()) return;
        View view = LayoutInflater.from(context).inflate(R.layout.want_social_view, this, true);
        ButterKnife.bind(this, view);
        imgLike.setImageResource(R.drawable.ic_post_like_n_icon);

        ViewExtensionsKt.setOnCustomClickListener(llLike, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) {
                    return;
                }
                if (action != null) {
                    // Passes the pre-click state on, with -1 and 1 where the other views pass the
                    // author id and 0; postData must already be bound.
                    boolean likeState = postData.isPostLiked();
                    animateLike(likeState);
                    PostEventCenter.likePoster(postData.getPostId(), -1, likeState, postData.getPostLikeNum(), false, 1);
                    action.onLikeClick();
                }
            }
        });
    }


    /**
     * Sets only tvLike's color, not its text: liked uses the primary text color and unliked the
     * secondary.
     */
    public void bindPostData(UISalePostData postData) {
        this.postData = postData;
        boolean isLike = postData.isPostLiked();
        if (isLike) {
            imgLike.setImageResource(R.drawable.ic_post_like_p_icon);
        } else {
            imgLike.setImageResource(R.drawable.ic_post_like_n_icon);
        }
        tvLike.setTextColor(getContext().getResources().getColor(isLike ? R.color.appTextColorPrimary : R.color.appTextColorSecondary));
    }


    public interface WantViewAction {
        void onLikeClick();
    }

    public void setActionInterface(WantViewAction action) {
        this.action = action;
    }


    private void animateLike(boolean likeState) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // Shows the like icon again when an animation that this view listens to ends.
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
        // Events arrive only between attach and detach; a like change in the meantime keeps the
        // old look until bindPostData runs again.
        EventBusManager.getInstance().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtils.log("SalePostSocialView", "  onDetachedFromWindow ");
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }


}
