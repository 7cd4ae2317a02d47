/*
 * Shows a level badge image for an account, choosing a drawable by name from the profile's level
 * and a style attribute. The image is hidden when the profile's apName is empty or the level is
 * negative. The view registers with the event bus while attached and unregisters on detach.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.AccountProfile;

public class AccountLevelImage extends AppCompatImageView {

    private final int defaultStyle = 1;
    private final int fallbackStyle = 2;
    /**
     * A value of 1 selects the full icon set and any other value the "s" set. It stays 2 when the
     * attribute is absent or the one-argument constructor is used.
     */
    private int styleType = fallbackStyle;

    private AccountProfile profile;

    /**
     * Skips initAttributes, so no style is read and no click listener is set.
     */
    public AccountLevelImage(Context context) {
        super(context);
    }

    public AccountLevelImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AccountLevelImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountLevelImage);
        // Reads the first attribute of the AccountLevelImage styleable, then recycles the array,
        // which must not be read after that.
        styleType = typedArray.getInt(0, fallbackStyle);
        typedArray.recycle();

        ViewExtensionsKt.setOnCustomClickListener(this, new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
    }

    /**
     * The profile must be non-null because userLevel is read from it directly.
     */
    public void setProfile(AccountProfile profile) {
        this.profile = profile;
        updateLevelIcon(profile.userLevel);
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.debugInfo(" AccountLevel", "AccountLevelImage  onAttachedToWindow");

        EventBusManager.getInstance().register(this);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        LogUtils.debugInfo(" AccountLevel", "AccountLevelImage unregisterEventBus");
        EventBusManager.getInstance().unregister(this);


        super.onDetachedFromWindow();
    }


    private void updateLevelIcon(int level) {

        // An empty apName hides the badge before the level is looked at.
        if (profile != null && TextUtils.isEmpty(profile.apName)) {
            setVisibility(GONE);
            return;
        } else {
            if (level >= 0) {
                setVisibility(VISIBLE);
                String fallbackString = "icon_level_s_" + level;
                // Level 3 with style 1 yields "icon_level_3"; with any other style it yields
                // "icon_level_s_3".
                String levelName = styleType == defaultStyle ? "icon_level_" + level : fallbackString;
                // getIdentifier returns 0 when the app package has no drawable with that name.
                int drawableId = getResources().getIdentifier(levelName, "drawable", getContext().getPackageName());
                Glide.with(getContext()).load(drawableId)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.error)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this);
            } else {
                setVisibility(GONE);
            }
        }
    }


}
