package com.mobile.waao.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp/px 换算，取自 context 的 DisplayMetrics。
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    /**
     * Rounded to the nearest pixel: 16dp at density 2.75 gives 44.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * displayMetrics(context).density + 0.5f);
    }

    /**
     * Rounded to the nearest dp: 1080px at density 2.75 gives 393.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / displayMetrics(context).density + 0.5f);
    }

    private static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
