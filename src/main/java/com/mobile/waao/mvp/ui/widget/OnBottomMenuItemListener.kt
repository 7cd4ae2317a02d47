/*
 * A callback that gets a BottomMenu and its selected state and returns a Boolean to the caller.
 */
package com.mobile.waao.mvp.ui.widget

interface OnBottomMenuItemListener {
    fun onMenuItemSelected(widget: BottomMenu?, selected: Boolean): Boolean
}
