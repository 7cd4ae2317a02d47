/*
 * Reads the status bar height and whole asset files as text for any Context.
 */
package com.mobile.waao.app.extensions

import android.content.Context
import java.io.IOException

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeightNew(): Int {
    val resourceId: Int = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return this.resources.getDimensionPixelSize(resourceId)
}
/**
 * The reader is closed by use; an IOException is printed and gives null.
 */
fun Context.readJsonStringByAsset(filePath: String): String? {
    return try {
        this.assets.open(filePath).bufferedReader().use {
            it.readText()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
