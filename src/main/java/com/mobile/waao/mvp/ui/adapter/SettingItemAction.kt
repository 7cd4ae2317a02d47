/*
 * Callbacks for SettingAdapter rows; each has an empty default, so implementers override only
 * those they need.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View

interface SettingItemAction {
    fun onItemClick(view: View, position: Int, id: Int) {}
    fun onItemLongClick(view: View, position: Int, id: Int) {}
    fun onItemCheckedChanged(view: View, position: Int, id: Int, checked: Boolean) {}
}
