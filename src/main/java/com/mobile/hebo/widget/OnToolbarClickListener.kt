/*
 * Toolbar click callbacks: implementers must handle left clicks, and right clicks are optional.
 */
package com.mobile.hebo.widget

/**
 * 返回标题栏监听事件
 *
 */
interface OnToolbarClickListener {

    fun onLeftClick()

    fun onRightClick() {}
}
