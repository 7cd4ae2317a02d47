/*
 * Extension helpers that measure system bars, convert dp to pixels and style the status and
 * navigation bars through ImmersionBar. Every styling overload funnels into one of two
 * full-parameter functions, each of which builds an ImmersionBar chain and applies it with init().
 * setAppStatusBarColor in turn delegates to setStatusBarColor. getNavigationBarHeight depends on
 * isNavigationBarShow when called on an Activity.
 */
package com.mobile.waao.app.extensions

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar
import com.mobile.waao.R
import com.mobile.waao.app.App

/**
 * Multiplies by screen density and adds 0.5 before truncating, so positive values round to the
 * nearest pixel: at density 2.75, 10f gives 27.5 + 0.5 = 28.
 */
fun dpToPx(value: Float): Int {
    return (value * App.getInstance().resources.displayMetrics.density + 0.5f).toInt()
}

fun Activity.isActivityDestroyed(): Boolean {
    // A finishing activity counts as destroyed too, so callers can stop touching its UI as soon as
    // finish() has been called.
    return this.isDestroyed || this.isFinishing
}

/**
 * 获取状态栏高度
 */
fun Activity.getStatusBarHeightNew(): Int {
    val resId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return this.resources.getDimensionPixelSize(resId)
}

/**
 * 设置状态栏为透明色
 * @param statusBarDarkFont 状态栏字体是否深色
 */
fun Activity.setTransparentStatusBarColor(
    statusBarDarkFont: Boolean = true,
    @ColorRes navigationBarColor: Int = R.color.appPageColorSecondary,
    navigationBarDarkIcon: Boolean = true,
) {
    ImmersionBar.with(this)
        .transparentStatusBar().fitsSystemWindows(false)
        .statusBarDarkFont(statusBarDarkFont)
        .navigationBarColor(navigationBarColor)
        .navigationBarDarkIcon(navigationBarDarkIcon)
        .init()
}

fun Activity.setTransparentStatusBarColor() {
    setTransparentStatusBarColor(true, R.color.appPageColorSecondary)
}

fun Activity.setTransparentStatusBarColor(statusBarDarkFont: Boolean) {
    setTransparentStatusBarColor(statusBarDarkFont, R.color.appPageColorSecondary)
}

fun Activity.setTransparentStatusBarColor(statusBarDarkFont: Boolean, @ColorRes navigationBarColor: Int) {
    setTransparentStatusBarColor(statusBarDarkFont, navigationBarColor, true)
}

fun Activity.setAppStatusBarColor(
    statusBarColor: Int = R.color.appPageColorPrimary,
    statusBarDarkFont: Boolean = true,
    @ColorRes navigationBarColor: Int? = null,
) {
    // A null navigationBarColor reuses the status bar color. statusBarDarkFont is passed as the
    // navigation-icon flag, which setStatusBarColor also applies to the status bar font, and
    // keyboard handling stays off.
    setStatusBarColor(statusBarColor, navigationBarColor ?: statusBarColor, statusBarDarkFont, false)
}

fun Activity.setAppStatusBarColor(statusBarColor: Int) {
    setAppStatusBarColor(statusBarColor, true, null)
}

fun Activity.setAppStatusBarColor(statusBarColor: Int, statusBarDarkFont: Boolean) {
    setAppStatusBarColor(statusBarColor, statusBarDarkFont, null)
}

fun Activity.setAppStatusBarColor() {
    setAppStatusBarColor(R.color.appPageColorPrimary, true, null)
}

/**
 * 设置状态栏颜色
 */
fun Activity.setStatusBarColor(
    @ColorRes statusBarColor: Int,
    @ColorRes navigationBarColor: Int,
    navigationBarDarkIcon: Boolean = true,
    keyboardEnable: Boolean = false,
) {
    // The one navigationBarDarkIcon flag sets both the navigation icon tint and the status bar
    // font darkness.
    ImmersionBar.with(this).statusBarColor(statusBarColor)
        .navigationBarColor(navigationBarColor)
        .navigationBarDarkIcon(navigationBarDarkIcon)
        .statusBarDarkFont(navigationBarDarkIcon)
        .keyboardEnable(keyboardEnable)
        .init()
}

fun Activity.setStatusBarColor(@ColorRes statusBarColor: Int, @ColorRes navigationBarColor: Int) {
    setStatusBarColor(statusBarColor, navigationBarColor, true, false)
}

fun Activity.setStatusBarColor(@ColorRes statusBarColor: Int, @ColorRes navigationBarColor: Int, navigationBarDarkIcon: Boolean) {
    setStatusBarColor(statusBarColor, navigationBarColor, navigationBarDarkIcon, false)
}

fun Activity.isNavigationBarShow(): Boolean {
    val vp = (this.window.decorView as ViewGroup)
    // Scans only the decor view's direct children for one whose resource entry name is
    // navigationBarBackground, ignoring case; children without an id (-1) are skipped before the
    // name lookup.
    for (i in 0 until vp.childCount) {
        vp.getChildAt(i).context.packageName
        if (vp.getChildAt(i).id != -1 && "navigationBarBackground"
                .equals(
                    this.resources.getResourceEntryName(vp.getChildAt(i).id),
                    ignoreCase = true
                )
        ) {
            return true
        }
    }
    return false
}

/**
 * 获取虚拟导航栏高度,支持全面屏手机判断
 */
fun Context.getNavigationBarHeight(): Int {
    // Stays 0 when the platform dimension is missing. For an Activity the height counts only when
    // the bar's background view is found, while any other Context reports the dimension as is.
    var result = 0
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId != 0) {
        if (this is Activity) {
            if (this.isNavigationBarShow()) {
                result = this.resources.getDimensionPixelSize(resourceId)
            }
        } else {
            result = this.resources.getDimensionPixelSize(resourceId)
        }
    }
    return result
}
