/*
 * Follow button that renders one of several follow states in one of three styles. initViews
 * inflates the layout, binds the views, reads the style attribute and sizes the text. For style 3
 * it also makes the text view wrap its width with side padding. updateState stores the user id and
 * state and sets the text, background, colour and visibility. Taps pass the stored state to the
 * ActionFollowView listener after a login check. A FollowEvent for the same user id calls
 * updateState again.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.FollowEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ScreenUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FollowButton extends FrameLayout {

    public static final int STATUS_FOLLOW = 1;
    public static final int STATUS_FOLLOWED = 2;
    public static final int STATUS_BOTH_FOLLOWED = 3;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.imgFollowState)
    ImageView imageFollowState;
    @BindView(R.id.llFollowState)
    LinearLayout llFollowState;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    /**
     * A value of 1 gives the large style, 3 the compact style that shows llFollowState once the
     * user is followed, and any other value the smaller style.
     */
    private int styleType = 1;

    private int followState = 0;
    /**
     * Stays -1 until updateState runs, so before then only an event carrying user id -1 matches.
     */
    private int targetId = -1;

    private ActionFollowView actionListener;

    /**
     * Skips initViews, so no layout is inflated and the bound views stay null.
     */
    public FollowButton(Context context) {
        super(context);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    public void initViews(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.follow_button, this, true);
        ButterKnife.bind(this, this);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // Reads the third attribute of the WaaoViewAttr styleable and defaults to 1. The array is
        // recycled right after.
        styleType = typedArray.getInt(2, 1);
        typedArray.recycle();

        ViewExtensionsKt.setOnCustomClickListener(tvFollow, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) return;
                if (actionListener != null) {
                    actionListener.onFollowBtnClicked(followState);
                }
            }
        });

        ViewExtensionsKt.setOnCustomClickListener(llFollowState, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!LoginAccount.requireLogin()) return;
                if (actionListener != null) {
                    actionListener.onFollowBtnClicked(followState);
                }
            }
        });


        if (styleType == 1) {
            // Style 1 gets 14sp text and every other style 12sp.
            setTextSizeSp(14);
        } else {
            setTextSizeSp(12);
        }

        if (styleType == 3) {

            // For style 3 the text view wraps its width to the text, fills the height and gets
            // 16dp of side padding.
            ViewGroup.LayoutParams layoutParams = tvFollow.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tvFollow.setLayoutParams(layoutParams);

            tvFollow.setPadding(ScreenUtils.dp2px(context, 16), 0, ScreenUtils.dp2px(context, 16), 0);
        }
    }

    public void updateState(int userId, int state) {
        targetId = userId;
        followState = state;
        // Values other than 0 to 3 change no view, but the id and state are still stored above.
        switch (state) {
            // States 0 and 2 both show the follow prompt with a white label and hide
            // llFollowState.
            case 0:
            case 2:
                if (styleType == 1) {
                    tvFollow.setText(R.string.STRID_follow1);
                } else {
                    tvFollow.setText(R.string.STRID_follow2);
                }
                tvFollow.setBackgroundResource(R.drawable.selector_follow);
                tvFollow.setTextColor(getResources().getColor(R.color.white));
                tvFollow.setVisibility(View.VISIBLE);
                llFollowState.setVisibility(View.GONE);
                break;
            case 1:

                tvFollow.setText(R.string.STRID_followed);
                tvFollow.setBackgroundResource(styleType == 1 ? R.drawable.selector_followed_stroke : R.drawable.selector_followed);
                tvFollow.setTextColor(getResources().getColor(styleType == 1 ? R.color.appTextColorPrimary : R.color.appTextColorPrimary));

                // Style 1 keeps the label visible. Other styles make it INVISIBLE, which keeps its
                // layout space.
                if (styleType == 1) {
                    tvFollow.setVisibility(VISIBLE);
                } else {
                    tvFollow.setVisibility(INVISIBLE);
                }

                // Style 3 overrides the line above, removing the label and showing llFollowState
                // instead. For other styles llFollowState keeps its previous visibility.
                if (styleType == 3) {
                    tvFollow.setVisibility(GONE);
                    llFollowState.setVisibility(VISIBLE);
                }

                break;
            case 3:
                tvFollow.setText(R.string.STRID_both_followed);
                tvFollow.setBackgroundResource(styleType == 1 ? R.drawable.selector_followed_stroke : R.drawable.selector_followed);
                tvFollow.setTextColor(getResources().getColor(styleType == 1 ? R.color.appTextColorPrimary : R.color.appTextColorPrimary));

                // Style 3 is set visible here but hidden again just below, so only style 1 ends
                // with a visible label.
                if (styleType == 1 || styleType == 3) {
                    tvFollow.setVisibility(VISIBLE);
                } else {
                    tvFollow.setVisibility(INVISIBLE);
                }

                if (styleType == 3) {
                    tvFollow.setVisibility(GONE);
                    llFollowState.setVisibility(VISIBLE);
                }

                break;
        }
    }

    public void setActionInterface(ActionFollowView actionListener) {
        this.actionListener = actionListener;
    }

    public void setTextSizeSp(float sp) {
        tvFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @Subscriber
    public void onFollowEvent(FollowEvent followEvent) {
        if (targetId == followEvent.getUserId()) {
            // The event's getTargetUserId value is passed as the new state.
            updateState(followEvent.getUserId(), followEvent.getTargetUserId());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.log("PostEvent", "FollowButton  onAttachedToWindow");

        // Subscribes on attach so follow changes reach the button only while it is on screen.
        EventBus.getDefault().register(this);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        com.jess.arms.utils.LogUtils.debugInfo("PostEvent", "FollowButton unregisterEventBus");
        EventBusManager.getInstance().unregister(this);


        super.onDetachedFromWindow();
    }


    /**
     * Receives the stored state, not the state that follows the tap.
     */
    public interface ActionFollowView {
        void onFollowBtnClicked(int currentState);
    }

}
