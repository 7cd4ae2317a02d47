/*
 * Holder for switch rows that finds the SwitchCompat once at creation, so that SettingAdapter can
 * reset its listener and checked state on each bind.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.waao.R

class SettingSwitchHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val switchView = view.findViewById<View>(R.id.item_setting_switch) as SwitchCompat

    fun getSwitchView(): SwitchCompat {
        return switchView
    }
}
