/*
 * A topic follow toggle built from one TextView. Its text, background, colour and visibility
 * reflect the followed flag and a large or small style read from XML. A tap, once the login check
 * passes, hands the current followed state to an ActionFollowView listener; the button never flips
 * its own state. State comes back through updateFollowState, called directly or triggered by
 * TopicFollowEvent messages received while the view is attached and registered on the event bus.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.TopicFollowEvent;
import com.mobile.waao.app.localData.LoginAccount;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TopicFollowButton extends FrameLayout {

    private ActionFollowView actionListener;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    public static final int STYLE_LARGE = 1;
    public static final int STYLE_SMALL = 2;

    /**
     * Chosen once in init. STYLE_LARGE uses 14sp text and a stroked followed background; any other
     * value uses 12sp text and a filled one.
     */
    private int style = STYLE_LARGE;
    private boolean followed=false;
    /**
     * Stays -1 until updateFollowState runs. onFollowEvent compares incoming topic ids against it.
     */
    private int topicId=-1;

    public TopicFollowButton(Context context) {
        // With no attributes, init keeps the default style.
        super(context);
        init(context, null);
    }

    public TopicFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TopicFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public TopicFollowButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(context,attributeSet);
    }

    public void init(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.follow_button,this,true);

        ButterKnife.bind(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // Index 2 of WaaoViewAttr. Any value other than 1 takes the non-large branches below.
        style = attributes.getInt(2, STYLE_LARGE);
        attributes.recycle();

        ViewExtensionsKt.setOnCustomClickListener(tvFollow, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If requireLogin returns false, the tap stops here and the listener never sees
                // it.
                if (!LoginAccount.requireLogin()){
                    return;
                }
                if (actionListener != null) {
                    // Passes the state from before the tap; for example, true when the topic is
                    // currently shown as followed.
                    actionListener.onFollowBtnClicked(followed);
                }
            }
        });

        if (style == STYLE_LARGE) {
            setTextSizeSp(14);
        } else {
            setTextSizeSp(12);
        }
    }

    /**
     * Also records topicId, so the button reacts only to later events for this topic.
     */
    public void updateFollowState(int topicId,boolean follow){
        this.topicId = topicId;
        this.followed=follow;
        if (follow){
            tvFollow.setText(R.string.STRID_followed);
            tvFollow.setBackgroundResource(style == STYLE_LARGE ? R.drawable.selector_followed_stroke : R.drawable.selector_followed);
            tvFollow.setTextColor(getResources().getColor(style == STYLE_LARGE ? R.color.appTextColorPrimary : R.color.appTextColorPrimary));
            if (style == STYLE_LARGE){
                tvFollow.setVisibility(VISIBLE);
            }else{
                // INVISIBLE keeps the small button's space in the layout, so neighbouring views do
                // not shift after following.
                tvFollow.setVisibility(INVISIBLE);
            }
        }else{
            if (style == STYLE_LARGE){
                tvFollow.setText(R.string.STRID_follow1);
            }else{
                tvFollow.setText(R.string.STRID_follow2);
            }
            tvFollow.setBackgroundResource(R.drawable.selector_follow);
            tvFollow.setTextColor(getResources().getColor(R.color.white));
            // In either style, the unfollowed state is visible, with white text on the follow
            // background.
            tvFollow.setVisibility(VISIBLE);
        }
    }

    public void setActionInterface(ActionFollowView actionFollowView) {
        this.actionListener = actionFollowView;
    }

    public void setTextSizeSp(float size){
        tvFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Events for other topics are ignored. A button bound to topic 7 skips an event for topic 9.
     */
    @Subscriber
    public void onFollowEvent(TopicFollowEvent event) {
        if (topicId == event.getTopicId()) {
            updateFollowState(event.getTopicId(), event.isFollow());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.log("PostEvent","TopicFollowButton  onAttachedToWindow");
        // Registration is tied to window attachment, so the button gets no events before it is
        // attached.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped on detach, so a reattached view has no listener until
        // setActionInterface is called again.
        actionListener = null;
        com.jess.arms.utils.LogUtils.debugInfo("PostEvent","TopicFollowButton unregisterEventBus");
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    public interface ActionFollowView {
        void onFollowBtnClicked(boolean follow);
    }
}
