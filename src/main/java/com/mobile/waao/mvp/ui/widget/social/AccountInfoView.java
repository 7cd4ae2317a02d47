/*
 * Compound view that inflates its layout into itself, binds the avatar and name views through
 * ButterKnife, and styles the name from one XML attribute. bindUser then fills in a given user's
 * name and avatar.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendUser;

public class AccountInfoView extends FrameLayout {

    ActionInterface actionInterface = null;
    private boolean lightTheme = false;

    @BindView(R.id.imgAccountAvator)
    ImageView imgAccountAvator;

    @BindView(R.id.tvAccountName)
    TextView tvAccountName;


    public AccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.account_info_view, this, true);
        ButterKnife.bind(this, view);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaaoViewAttr);
        // Index 0 of the WaaoViewAttr styleable holds the theme flag. Only the value 1 selects the
        // light style, and a missing attribute gives 0, the dark style.
        int lightTheme = a.getInt(0, 0);
        this.lightTheme = (1 == lightTheme);

        tvAccountName.setTextColor(getResources().getColor(this.lightTheme ? R.color.white : R.color.black0));
        // Pixel units are passed because getDimensionPixelSize already returns pixels; any other
        // unit would scale the size a second time.
        tvAccountName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(this.lightTheme ? R.dimen.text_big : R.dimen.text_middle));
        // The TypedArray is returned to the pool once the flag is read and must not be used after
        // this.
        a.recycle();
    }

    public void bindUser(RecommendUser recommendUser) {
        tvAccountName.setText(recommendUser.ruName);
        // Loading the avatar is left to RecommendUser, which gets this view's context and the
        // image view.
        recommendUser.setAvatar(getContext(), imgAccountAvator);
    }


    public void setActionInterface(ActionInterface action) {
        actionInterface = action;
    }


    public interface ActionInterface {

    }
}
