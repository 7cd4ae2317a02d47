/*
 * Holder with no fields, used by SettingAdapter for title and spacer rows.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SettingHolder(view: View) : RecyclerView.ViewHolder(view)
