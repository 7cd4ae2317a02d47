/*
 * Hooks that one delegate gives HBBaseRecyclerAdapter for item count, view types, layouts, binding
 * and holder lifecycle; every hook has a default body.
 */
package com.mobile.hebo.widget.recyclerview.adapter

import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder

interface HBBaseAdapterDelegate {

    fun onViewAttached(holder: HBBaseViewHolder) {}

    /**
     * Returning -1 makes the adapter fall back to the size of its own data list.
     */
    fun getItemCount2(): Int {
        return -1
    }

    fun getItemType(position: Int): Int = 0

    fun getLayoutId(position: Int): Int {
        return 0
    }

    fun onBindItem(holder: HBBaseViewHolder, position: Int) {}

    fun onBindItemPayloads(holder: HBBaseViewHolder, position: Int, payloads: MutableList<Any>) {}

    fun onViewDetached(holder: HBBaseViewHolder) {
        holder.onDetachedFromWindow()
    }

    fun onViewRecycled2(holder: HBBaseViewHolder) {}
}
