/*
 * Shows a popup with a message from a given layout and dismisses it on its own after
 * millisInFuture milliseconds. The constructor inflates and measures the content and builds the
 * timer, and each show method displays the popup and then starts the timer. When the popup is
 * dismissed, by the timer or any other way, the dismiss listener cancels the timer.
 */
package com.mobile.waao.mvp.ui.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.mobile.waao.R;

public class DisablePopupWindow {

    private PopupWindow popupWindow;
    private CountDownTimer countDownTimer;

    public DisablePopupWindow(Activity mContext, @LayoutRes int resource, String message, int millisInFuture) {
        View contentView = LayoutInflater.from(mContext).inflate(resource, null);
        // Measuring with unspecified specs fills in the measured size before the popup is shown,
        // which showAboveView needs for its offset.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout must contain tv_popup_window_message, or findViewById returns null and
        // setText throws.
        TextView tv_message = (TextView) contentView.findViewById(R.id.tv_popup_window_message);
        tv_message.setText(message);
        popupWindow.setAnimationStyle(R.style.CommonDialogAnimation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Ticks every 100 ms but only onFinish acts; the isShowing check skips dismissing a popup
        // that is already closed.
        countDownTimer = new CountDownTimer(millisInFuture, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        };
        popupWindow.setOnDismissListener(() -> cancelCountDown());

    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
        countDownTimer.start();
    }

    public void showAsDropDownWithGravity(View anchor, int xOffset, int yOffset, int gravity) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
        countDownTimer.start();
    }

    public void showAsDropDownWithOffset(View anchor, int xOffset, int yOffset) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        countDownTimer.start();
    }

    public void showAboveView(View target) {
        // Shifts up by anchor height plus content height: with a 48px anchor and 100px content the
        // y offset is -148, which places the popup's bottom at the anchor's top.
        popupWindow.showAsDropDown(target, 0, -(target.getHeight() + getContentHeight()));
        countDownTimer.start();
    }

    public void showAtLocation(View target, int gravity, int x, int y) {
        popupWindow.showAtLocation(target, gravity, x, y);
        countDownTimer.start();
    }

    private int getContentHeight() {
        return popupWindow.getContentView().getMeasuredHeight();
    }

    private int getContentWidth() {
        return popupWindow.getContentView().getMeasuredWidth();
    }
}
