/*
 * Shows a post's comment, like and share buttons with their counts, and keeps those counts in step
 * with post events while the view is attached. init inflates the layout, binds the child views and
 * wires the three click areas; each area needs a logged-in account and a set ActionWaaoShareView
 * before it reports anything. bindPostDetail stores the post and redraws the like icon and both
 * counts. onPostEvent edits that same stored post in place and calls bindPostDetail again, so the
 * caller's object changes too. Event delivery runs from onAttachedToWindow to
 * onDetachedFromWindow.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEvent;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.entity.PostDetailData;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 动态分享视图
 */
public class WaaoShareView extends FrameLayout implements Animator.AnimatorListener {
   //主题模式-- 白色模式
    public static final int THEME_LIGHT = 0;
    //主题模式--夜间黑暗模式
    public static final int THEME_DARK = 1;

    @BindView(R.id.imgComment)
    ImageView imgComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.llLike)
    LinearLayout llLike;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    /**
     * Receives the click callbacks; while it is null, each click handler in init stops after the
     * login check.
     */
    ActionWaaoShareView actionInterface = null;
    private boolean darkTheme = false;

    public WaaoShareView(Context context) {
        super(context);
    }

    public WaaoShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public WaaoShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public WaaoShareView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    /**
     * Null until bindPostDetail runs, and while it is null onPostEvent ignores every event.
     */
    private PostDetailData postDetail;

    /**
     * Accepts only events from the create source that carry this post's id. For example, take a
     * shown view with pddLiked false and a double-click like event with like true and number 12.
     * It calls animateLike(false), then sets pddLiked true and pddLikedNum 12, and bindPostDetail
     * shows the filled icon and the formatted 12.
     */
    @Subscriber
    public void onPostEvent(PostEvent event) {
        if (postDetail == null) {
            return;
        }
        if (!event.isFromCreateSource()) {
            return;
        }
        if (postDetail.pddID != event.getPostId()) return;
        if (event.getType() == PostEvent.TYPE_COMMENT) {//评论数目变化了
            LogUtils.log("PostEvent", "WaaoShareView commentPoster postId: " + event.getPostId() + " , number：" + event.getNumber());
            postDetail.pddCommentNum = event.getNumber();
            bindPostDetail(postDetail);
        }
        if (event.getType() == PostEvent.TYPE_LIKE) {//点赞数目变化了
            LogUtils.log("PostEvent", "WaaoShareView  likePoster postId: " + event.getPostId() + " , number：" + event.getNumber() + " , like：" + event.isLike());
            // Animates only when a double-click turns the like on while the view is on screen;
            // other like events just update the data.
            if (event.isDoubleClickLiked() && postDetail.pddLiked != event.isLike() && isShown()) {
                if (event.isLike()) {
                    animateLike(postDetail.pddLiked);
                }
            }
            postDetail.pddLiked = event.isLike();
            postDetail.pddLikedNum = event.getNumber();
            bindPostDetail(postDetail);
        }
    }


    /**
     * Inflating with attachToRoot true makes the layout a child of this FrameLayout before
     * ButterKnife fills the fields.
     */
    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.waao_share_view, this, true);
        ButterKnife.bind(this, view);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // Reads index 2 of WaaoViewAttr as the theme mode, defaulting to light; the array is
        // recycled right after, so no reads may follow.
        int theMode = arr.getInt(2,
                THEME_LIGHT);
        arr.recycle();
        darkTheme = (THEME_DARK == theMode);
        ViewExtensionsKt.setOnCustomClickListener(llShare, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) {
                    return;
                }
                if (actionInterface != null) {
                    actionInterface.onShareClick();
                }
            }
        });
        ViewExtensionsKt.setOnCustomClickListener(llLike, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) {
                    return;
                }
                if (actionInterface != null) {
                    // The pre-click state goes to both animateLike and likePoster, and pddLiked is
                    // not flipped here. bindPostDetail must have run first, since postDetail and
                    // its pddUser are read.
                    boolean likeState = postDetail.pddLiked;
                    animateLike(likeState);
                    PostEventCenter.likePoster(postDetail.pddID, postDetail.pddUser.apID, likeState, postDetail.pddLikedNum, false, 0);
                    actionInterface.onLikeClick();
                }
            }
        });
        ViewExtensionsKt.setOnCustomClickListener(llComment, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) return;
                if (actionInterface != null) {
                    actionInterface.onCommentClick();
                }
            }
        });
    }

    /**
     * 设置动态详情数据
     */
    public void bindPostDetail(PostDetailData postDetail) {
        // Keeps the caller's object rather than a copy, so later event updates reach it; the
        // argument must not be null.
        this.postDetail = postDetail;
        boolean likeState = postDetail.pddLiked;
        long likeNum = postDetail.pddLikedNum;
        long commentNum = postDetail.pddCommentNum;
        if (likeState) {
            imgLike.setImageResource(R.drawable.ic_detail_like_p_icon);
        } else {
            imgLike.setImageResource(R.drawable.ic_detail_like_n_icon);
        }
        // When the formatter returns an empty string, the fixed label is shown instead of a
        // number.
        tvLike.setText(TextUtils.isEmpty(Formatter.formatCompactCountOrBlank(likeNum)) ? "喜欢" : Formatter.formatCompactCountOrBlank(likeNum));
        tvComment.setText(TextUtils.isEmpty(Formatter.formatCompactCountOrBlank(commentNum)) ? "评论" : Formatter.formatCompactCountOrBlank(commentNum));
    }


    /**
     * Only onLikeClick and onCommentClick must be implemented; onShareClick and onEditClick
     * default to doing nothing.
     */
    public interface ActionWaaoShareView {
        void onLikeClick();

        void onCommentClick();

        default void onShareClick() {
        }

        default void onEditClick() {
        }
    }

    public void setActionInterface(ActionWaaoShareView actionInterface) {
        this.actionInterface = actionInterface;
    }

    private void animateLike(boolean likeState) {
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // Makes the like icon visible again when an animation that has this view as its listener
        // ends.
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
        // Events sent while the view is off the window are missed, and the counts stay as last
        // bound until bindPostDetail runs again.
        LogUtils.log("PostEvent", "WaaoShareView  onAttachedToWindow");
        // 注册
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the registration on attach, so the default EventBus stops holding and calling
        // this view once it leaves the window.
        LogUtils.log("PostEvent", "WaaoShareView  onDetachedFromWindow");
        // 取消注册
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


}
