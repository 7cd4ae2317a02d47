/*
 * A follow button that draws one of two looks from an integer follow state and reports clicks to a
 * listener. init inflates the layout, binds the views and reads the style attribute. It then wires
 * both the text button and the state panel to one handler, which requires login and passes the
 * current followState to the listener. updateState stores the target id and the state and redraws.
 * onFollowEvent calls updateState again when a bus event matches the stored target, so the view
 * re-syncs with changes made elsewhere, and bus registration follows the attach and detach of the
 * window.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.EventBusManager;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.FollowEvent;
import com.mobile.waao.app.localData.LoginAccount;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FollowButton2 extends FrameLayout
{
    /**
     * Style used when the layout gives no style attribute; it alone sets the follow label, uses
     * the stroke background, and swaps the text for the state panel when followed.
     */
    public static final int TYPE_DEFAULT = 1;

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @BindView(R.id.tvFollow)
    TextView tvFollow;

    @BindView(R.id.imgFollowState)
    ImageView imageFollowState;

    @BindView(R.id.llFollowState)
    LinearLayout llFollowState;

    private int style = TYPE_DEFAULT;
    /**
     * Last state given to updateState: 0 and 2 draw as not followed, 1 and 3 as followed. It is
     * also the value handed to the listener on click.
     */
    private int followState = 0;
    /**
     * Set by updateState; onFollowEvent ignores events whose user id differs from it.
     */
    private int targetId = -1;
    private FollowButton.ActionFollowView actionListener;

    public FollowButton2(Context context)
    {
        super(context);
        init(context, null);
    }

    public FollowButton2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context,attrs);
    }

    public FollowButton2(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    public FollowButton2(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.follow_button2,this, true);
        // The BindView fields are filled here from the inflated layout, so they are null before
        // this call.
        ButterKnife.bind(this, view);

        //初始化属性
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.WaaoViewAttr);
        // Reads the attribute at index 2 of the WaaoViewAttr styleable as the style, falling back
        // to TYPE_DEFAULT; recycle must follow because TypedArrays are pooled.
        style = typeArray.getInt(2, TYPE_DEFAULT);
        typeArray.recycle();
        //绑定事件
        ViewExtensionsKt.setOnCustomClickListener(tvFollow, new CustomClickListener()
        {
            @Override
            public void onSingleClick(View view)
            {
                // requireLogin is checked before the listener, so the listener is only notified
                // when it returns true; the click carries the state as last drawn.
                if(LoginAccount.requireLogin() && actionListener != null)
                {
                    actionListener.onFollowBtnClicked(followState);
                }
            }
        });
        // The state panel shown for followed users fires the same callback, so either view reports
        // the current followState.
        ViewExtensionsKt.setOnCustomClickListener(llFollowState, new CustomClickListener()
        {
            @Override
            public void onSingleClick(View view)
            {
                if(LoginAccount.requireLogin() && actionListener != null)
                {
                    actionListener.onFollowBtnClicked(followState);
                }
            }
        });

        // The default style uses a 12sp label; other styles keep the size from the layout.
        if(style == TYPE_DEFAULT)
        {
            setTextSizeSp(12f);
        }
    }

    public void updateState(int targetId, int followState)
    {
        this.targetId = targetId;
        this.followState = followState;

        // States outside 0 to 3 match no case and only update the stored fields, leaving the views
        // as they were.
        switch(this.followState)
        {
            case 0:
            case 2:
            {
                // Only the default style sets the follow label; other styles keep whatever text
                // the view last had.
                if(style == TYPE_DEFAULT)
                {
                    tvFollow.setText(R.string.STRID_follow2);
                }
                tvFollow.setBackgroundResource(R.drawable.selector_follow2);
                tvFollow.setTextColor(getResources().getColor(R.color.appTextColorPrimary));
                tvFollow.setVisibility(View.VISIBLE);
                llFollowState.setVisibility(View.GONE);
                break;
            }
            case 1:
            case 3:
            {
                // Example: state 1 shows the followed label, state 3 the both-followed label.
                tvFollow.setText(followState == 1 ? R.string.STRID_followed :
                        R.string.STRID_both_followed);
                tvFollow.setBackgroundResource(style == TYPE_DEFAULT ? R.drawable.selector_followed_stroke :
                        R.drawable.selector_followed);
                tvFollow.setTextColor(getResources().getColor(style == TYPE_DEFAULT ? R.color.appTextColorPrimary :
                        R.color.appTextColorPrimary));
                // In the default style the text is hidden with INVISIBLE, keeping its layout
                // space, and the state panel takes its place; other styles leave visibility as it
                // was.
                if(style == TYPE_DEFAULT)
                {
                    tvFollow.setVisibility(View.INVISIBLE);
                    llFollowState.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    public void setActionInterface(FollowButton.ActionFollowView listener)
    {
        this.actionListener = listener;
    }

    public void setTextSizeSp(float textSize)
    {
        tvFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Subscriber
    public void onFollowEvent(FollowEvent event)
    {
        // Events for other users are ignored; a match redraws with the event's getTargetUserId
        // value as the new follow state.
        if(this.targetId == event.getUserId())
        {
            updateState(event.getUserId(), event.getTargetUserId());
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        LogUtils.log("PostEvent", "FollowButton  onAttachedToWindow");
        // Registering on attach and unregistering on detach ties bus delivery to the time the view
        // is on screen.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        com.jess.arms.utils.LogUtils.debugInfo("PostEvent", "FollowButton unregisterEventBus");
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }
}
