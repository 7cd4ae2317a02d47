/*
 * A like button with a count: an icon that shows liked or not liked, and a compact count that
 * disappears when the formatter yields no text. The style attribute, read once in init, picks
 * between two layouts and two icon sets. bindItem keeps the RecommendItem and draws it through
 * setLikeState. While the view is attached, onPostEvent watches the event bus for like changes to
 * that same post, writes them into the item and draws again, so several views of one post stay in
 * step.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEvent;
import com.mobile.waao.app.utils.Formatter;
import com.mobile.waao.mvp.model.entity.RecommendItem;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LikeView extends FrameLayout implements Animator.AnimatorListener
{
    /**
     * Values of the style attribute: community uses the text layout and community icons, detail
     * uses the image layout and detail icons.
     */
    public static final int STYLE_COMMUNITY = 0;
    public static final int STYLE_DETAIL = 1;

    @BindView(R.id.imgLike)
    AppCompatImageView imgLike;

    @BindView(R.id.tvLikeCount)
    AppCompatTextView tvLikeCount;

    /**
     * These fields mirror the last drawn state and are public, so callers can read them without
     * the item.
     */
    public boolean liked = false;
    public long likeCount = 0;
    private boolean released = false;
    public int style = STYLE_COMMUNITY;

    /**
     * The item last given to bindItem; onPostEvent does nothing while it is null, and otherwise
     * updates this object in place.
     */
    private RecommendItem recommendItem;

    public LikeView(Context context)
    {
        super(context);
        init(context, null);
    }

    public LikeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        // Without attributes, as from the one-argument constructor, style stays STYLE_COMMUNITY.
        if(attrs != null)
        {
            //初始化属性
            TypedArray typeArray = context.obtainStyledAttributes(attrs,
                    R.styleable.WaaoViewAttr);
            style = typeArray.getInt(2, STYLE_COMMUNITY);
            typeArray.recycle();
        }
        // The layout depends on style, so style must be known before inflation; any value other
        // than 0 gets the image layout.
        View view = style == STYLE_COMMUNITY? LayoutInflater.from(context).inflate(R.layout.like_view_text,this,
                true) : LayoutInflater.from(context).inflate(R.layout.like_view_image,this, true);
        ButterKnife.bind(this, view);
        // Initial color only; setLikeState replaces it on the first draw.
        tvLikeCount.setTextColor(getResources().getColor(R.color.white));
        // Turning clipping off lets children draw past this view's bounds.
        setClipChildren(false);
    }

    public void setLikeState(boolean liked, long count)
    {
        this.liked = liked;
        this.likeCount = count;

        String likeCountText = Formatter.formatCompactCountOrBlank(count);
        tvLikeCount.setText(likeCountText);
        // TextUtils.isEmpty is true for null and for empty text, and in either case the count
        // gives up its space.
        if(TextUtils.isEmpty(likeCountText))
        {
            tvLikeCount.setVisibility(GONE);
        }
        else
        {
            tvLikeCount.setVisibility(VISIBLE);
        }

        if(liked)
        {
            tvLikeCount.setTextColor(getLikeTextColor(true));
            // The icon is chosen by style and liked state, four drawables in all.
            imgLike.setImageResource(style == STYLE_COMMUNITY? R.drawable.ic_community_like_p_icon: R.drawable.ic_detail_like_p_icon);
        }
        else
        {
            tvLikeCount.setTextColor(getLikeTextColor(false));
            imgLike.setImageResource(style == STYLE_COMMUNITY ? R.drawable.ic_community_like_icon :R.drawable.ic_detail_like_w_icon);
        }
    }

    public int getLikeTextColor(boolean liked)
    {
        // Returns the same color for both states; a subclass can override this to color liked
        // counts differently.
        return getResources().getColor(R.color.appTextColorPrimary);
    }

    public void reset()
    {

    }

    @Subscriber
    public void onPostEvent(PostEvent event)
    {
        if(recommendItem == null)
        {
            return;
        }

        // Only events marked as coming from the create source are applied.
        if(!event.isFromCreateSource())
        {
            return;
        }

        // Example: with pddID 42 bound, an event for post 42 of TYPE_LIKE copies its liked flag
        // and number into the item and draws again; events for other posts or of other types are
        // ignored.
        if(recommendItem.pddID == event.getPostId())
        {
            if(event.getType() == PostEvent.TYPE_LIKE)
            {
                LogUtils.log("PostEvent", "LikeView  likePoster postId: " + event.isLike() + " , number" + event.getNumber());
                recommendItem.pddLiked = event.isLike();
                recommendItem.pddLikedNum = event.getNumber();
                bindItem(recommendItem);
            }
        }
    }

    public void setTextSizeSp(float textSize)
    {
        tvLikeCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void bindItem(final RecommendItem item)
    {
        recommendItem = item;
        // liked and likeCount are set here and again inside setLikeState, so either path leaves
        // them matching the view.
        liked = item.pddLiked;
        likeCount = item.pddLikedNum;
        setLikeState(item.pddLiked, item.pddLikedNum);
    }

    public void release()
    {
        released = true;
    }

    @Override
    public void onAnimationStart(Animator animation)
    {

    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // Shows the icon again when an animation using this listener ends.
        imgLike.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {

    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {

    }

    @Override
    protected void onAttachedToWindow()
    {
        LogUtils.log("PostEvent", "LikeView  onAttachedToWindow");
        // Bus registration runs from attach to detach, so only views on screen receive events.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        LogUtils.log("PostEvent", "LikeView  onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
