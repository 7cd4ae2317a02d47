/*
 * A RecyclerView view holder that caches findViewById results by view id in a SparseArray, so
 * repeated binds avoid walking the view tree again. It also keeps header and footer flags and a
 * per-holder Bundle for caller data.
 */
package com.mobile.hebo.widget.recyclerview

import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * desc: lrv 的item管理类
 */
open class HBBaseViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
    private val views = SparseArray<View>()
    var holderView = holderView
    private var headViewHolder: Boolean = false    // 判断当前ViewHolder是否为HeaderView的ViewHolder
    private var footViewHolder: Boolean = false    // 判断当前ViewHolder是否为FooterView的ViewHolder
    /**
     * Holds arbitrary caller data for this holder.
     */
    val extra = Bundle()

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the call site.
     */
    fun <T : View> getView(id: Int): T {
        return retrieveView(id)
    }

    private fun <V : View> retrieveView(viewId: Int): V {
        var view = views[viewId]
        // A null result is also stored, so an id that is not in the tree is looked up again on
        // every call.
        if (view == null) {
            view = (holderView).findViewById(viewId)
            views.put(viewId, view)
        }
        return view as V
    }

    fun onDetachedFromWindow() {
        // Empties the cache so that later getView calls search the view tree again.
        views.clear()
    }

    fun isHeadViewHolder(): Boolean {
        return headViewHolder
    }

    fun setFootViewHolder(footViewHolder: Boolean) {
        this.footViewHolder = footViewHolder
    }

    fun setHeadViewHolder(headViewHolder: Boolean) {
        this.headViewHolder = headViewHolder
    }

}
