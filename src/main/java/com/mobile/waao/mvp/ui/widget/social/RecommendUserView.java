/*
 * A row for a recommended user that shows avatar, name, an optional description and a follow
 * button; tapping anywhere on the row notifies a listener and opens that user's home page. The
 * constructors that receive attributes inflate the layout, read a white-style flag that sets the
 * name's color and size, and register the row as its own click listener. bind copies a
 * RecommendUser into the views and configures the follow button. A follow event received later
 * writes into the bound user's followState. Event subscription is set up on attach and removed on
 * detach.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.integration.EventBusManager;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.FollowEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.model.entity.RecommendUser;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RecommendUserView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.imgAccountAvator)
    ImageView imgAccountAvator;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.followButton)
    FollowButton followButton;

    /**
     * Package-visible and optional; onClick calls it before navigating, and only when it is set.
     */
    ActionAccountInfoView actionInterface = null;
    private RecommendUser recommendUser;
    /**
     * Handed to the follow button on every bind, so it must be set before bind to reach that row's
     * button.
     */
    private FollowButton.ActionFollowView followInterface;
    private boolean whiteStyle
            = false;

    /**
     * Values for the styled attribute read in init: 1 selects the white style, and any other
     * value, including the default 0, keeps the normal look.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_WHITE = 1;

    public RecommendUserView(Context context) {
        super(context);
    }

    public RecommendUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecommendUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecommendUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_user_view, this, true);
        ButterKnife.bind(this, view);
        // The returned TypedArray must be recycled, which happens after the style value has been
        // read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // Example: an attribute value of 1 makes whiteStyle true, so the name uses white at
        // text_big; a value of 0, or no value, gives appTextColorPrimary at text_middle.
        whiteStyle = STYLE_WHITE == ta.getInt(2, STYLE_DEFAULT);
        tvAccountName.setTextColor(getResources().getColor(whiteStyle ? R.color.white : R.color.appTextColorPrimary));
        // The unit is pixels because getDimensionPixelSize already converts the dimension; passing
        // sp here would scale it twice.
        tvAccountName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(whiteStyle ? R.dimen.text_big : R.dimen.text_middle));
        ta.recycle();
        // The whole row, not just the name, reacts to taps.
        setOnClickListener(this);
    }

    public void setActionInterface(ActionAccountInfoView actionInterface) {
        this.actionInterface = actionInterface;
    }

    public void setFollowInterface(FollowButton.ActionFollowView followInterface) {
        this.followInterface = followInterface;
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (actionInterface != null) {
            actionInterface.onAccountClicked();
        }
        // Navigation needs a bound user, so before the first non-null bind only the listener runs.
        if (recommendUser != null) {
            ARouterUtils.openRecommendUserHome(getContext(), recommendUser);
        }
    }


    public void bind(RecommendUser recommendUser) {
        if (recommendUser == null) {
            return;
        }
        this.recommendUser = recommendUser;
        tvAccountName.setText(recommendUser.apName);
        recommendUser.setAvatar(getContext(), imgAccountAvator);
        // The description view is hidden for null or empty text instead of leaving an empty gap.
        tvDescription.setVisibility(TextUtils.isEmpty(recommendUser.getDescription()) ? GONE : VISIBLE);
        tvDescription.setText(recommendUser.getDescription());
        // updateState receives the id and the current follow state so the button matches the bound
        // user, and the interface is attached right after so its taps reach followInterface.
        followButton.updateState(recommendUser.apID, recommendUser.followState);
        followButton.setActionInterface(followInterface);
        // The signed-in user never sees a follow button on their own row.
        followButton.setVisibility(LoginAccount.getInstance().isCurrentAccount(recommendUser.apID)
                ? GONE : VISIBLE);
    }

    @Subscriber
    public void onFollowEvent(FollowEvent event) {
        // Events that arrive before bind are ignored.
        if (recommendUser == null) {
            return;
        }
        // Only an event whose user id equals the bound apID is applied. The views are not redrawn
        // here, so the new value shows on the next bind.
        if (recommendUser.apID == event.getUserId()) {
            recommendUser.followState = event.getTargetUserId();
        }
    }

    public interface ActionAccountInfoView {

        void onAccountClicked();
    }

    @Override
    protected void onAttachedToWindow() {
        // Pairs with the unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }
}
