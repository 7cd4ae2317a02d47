// Stand-in for XPopup (not served here): a popup is a full-window view shown in its own dialog
// over the activity. The first show inflates getImplLayoutId() and calls onCreate(); a tap on the
// background or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private boolean hasShadowBg = true;
    private int navigationBarColor;
    private int offsetY;
    private XPopupCallback callback;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        // Any tap on the background always dismisses the popup here; XPopup makes this an option
        // (dismissOnTouchOutside), on by default.
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public void setOptions(boolean hasShadowBg, int navigationBarColor, int offsetY, XPopupCallback callback) {
        this.hasShadowBg = hasShadowBg;
        this.navigationBarColor = navigationBarColor;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = getPopupGravity();
            }
            content.setClickable(true);
            addView(content, lp);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offsetY);
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        if (callback != null) {
            callback.beforeShow(this);
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            @SuppressWarnings("deprecation")
            public void onBackPressed() {
                // Back always dismisses unless the callback consumes it; XPopup also lets the
                // builder turn this off (dismissOnBackPressed).
                if (callback == null || !callback.onBackPressed(BasePopupView.this)) {
                    dismiss();
                }
            }
        };
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (navigationBarColor != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(navigationBarColor);
        }
        // The popup appears and disappears at once in this stub, while XPopup animates both show
        // and dismiss.
        dialog.show();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        Dialog shown = dialog;
        dialog = null;
        shown.dismiss();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    /** Called by the owner's lifecycle in the program's popups; closes the popup. */
    public void onDestroy() {
        dismiss();
    }
}
