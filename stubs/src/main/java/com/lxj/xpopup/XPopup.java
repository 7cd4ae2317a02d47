// Stand-in for XPopup (not served here): the Builder collects the options (shadow background,
// navigation bar colour, vertical offset of the popup content in px, callback) and hands them to
// the popup view in asCustom.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private boolean hasShadowBg = true;
        private int navigationBarColor;
        private int offsetY;
        private XPopupCallback callback;

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder navigationBarColor(int navigationBarColor) {
            this.navigationBarColor = navigationBarColor;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(hasShadowBg, navigationBarColor, offsetY, callback);
            return popupView;
        }
    }
}
