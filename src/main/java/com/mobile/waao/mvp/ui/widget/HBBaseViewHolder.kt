/*
 * A RecyclerView view holder that caches findViewById results in a SparseArray keyed by id, so a
 * found view is looked up only once. It also carries header and footer flags and a Bundle for
 * extra per-holder data.
 */
package com.mobile.waao.mvp.ui.widget

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class HBBaseViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
    var holderView:View
    private val views: SparseArray<View> = SparseArray()
    private var footViewHolder:Boolean = false
    var isHeadViewHolder:Boolean = false
    val extra:Bundle = Bundle()
    init {
        this.holderView = holderView
    }
    private fun <V: View> retrieveView(@IdRes id: Int): V {
        var view: View? = views.get(id)
        if (view == null) {
            view = holderView.findViewById(id)
            views.put(id, view)
        }
        return view as V
    }

    fun <T : View> getView(@IdRes id: Int): T {
        return retrieveView(id)
    }

    /**
     * Empties the cache, so every later getView searches the item view again.
     */
    fun onDetachedFromWindow(){
        views.clear()
    }


    fun setFootViewHolder(footViewHolder: Boolean) {
        this.footViewHolder = footViewHolder
    }
}
