// Stand-in for Umeng U-Verify (not served here): the look of the carrier auth page. The stand-in's
// page (see UMVerifyHelper) shows the slogan, the login button's text, the app's two agreements,
// with the checkbox in its first state, and the navigation bar's return image unless the bar is
// hidden; the other settings are taken and not kept.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class UMAuthUIConfig {
    public final String sloganText;
    public final String logBtnText;
    public final String privacyOne;
    public final String privacyTwo;
    public final boolean privacyState;
    public final boolean navHidden;
    public final String navReturnImgPath;

    private UMAuthUIConfig(Builder builder) {
        sloganText = builder.sloganText;
        logBtnText = builder.logBtnText;
        privacyOne = builder.privacyOne;
        privacyTwo = builder.privacyTwo;
        privacyState = builder.privacyState;
        navHidden = builder.navHidden;
        navReturnImgPath = builder.navReturnImgPath;
    }

    public static class Builder {
        private String sloganText = "";
        private String logBtnText = "";
        private String privacyOne = "";
        private String privacyTwo = "";
        private boolean privacyState;
        private boolean navHidden;
        private String navReturnImgPath;

        /**
         * The SDK's builder applies this value and those of the other setters here that only
         * return this to its auth page, while this stub drops them.
         */
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setNavHidden(boolean hidden) { navHidden = hidden; return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavReturnImgPath(String path) { navReturnImgPath = path; return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offset) { return this; }
        public Builder setLogoScaleType(ImageView.ScaleType scaleType) { return this; }
        public Builder setPageBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setSloganText(String text) { sloganText = text; return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setLogBtnText(String text) { logBtnText = text; return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnBackgroundPath(String path) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setSwitchAccText(String text) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }
        public Builder setAppPrivacyOne(String name, String url) { privacyOne = name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { privacyTwo = name; return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }
        public Builder setProtocolGravity(int gravity) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
        public Builder setDialogBottom(boolean bottom) { return this; }
        public Builder setDialogWidth(int width) { return this; }
        public Builder setDialogHeight(int height) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
