/*
 * Holder with no fields, used by SettingAdapter for text rows of view type 2.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SettingTextHolder(view: View) : RecyclerView.ViewHolder(view)
