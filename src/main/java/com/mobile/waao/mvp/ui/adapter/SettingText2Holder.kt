/*
 * Holder with no fields, used by SettingAdapter for both cache rows and type 4 text rows.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SettingText2Holder(view: View) : RecyclerView.ViewHolder(view)
