/*
 * Helpers that hide the soft keyboard for an edit field and find the closest enclosing ViewPager2.
 */
package com.mobile.waao.app.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewpager2.widget.ViewPager2

/**
 * 关闭键盘
 * @receiver AppCompatEditText
 */
fun AppCompatEditText.closeKeyboard() {
    // Focus is cleared first, then the keyboard is hidden through this field's window token.
    this.clearFocus()
    val manager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 逐级向上查找 parent View 中最近的 ViewPager2。
 * 找到则返回，找不到返回 null。
 */
 fun View.findParentViewPager2(): ViewPager2? {
    var parent = this.parent
    while (parent != null) {
        if (parent is ViewPager2) {
            return parent
        }
        // The walk ends when a parent is not a View, such as the view root.
        parent = (parent as? View)?.parent
    }
    return null
}
