/*
 * Generic RecyclerView adapter that holds a data list and an item click listener, but hands
 * counting, view types, layouts, binding and attach, detach and recycle events to one
 * HBBaseAdapterDelegate. Every holder is an HBBaseViewHolder built by inflateViewHolder, so the
 * lifecycle callbacks can cast to it. The view type from getItemType is passed back to the
 * delegate's getLayoutId to choose the layout to inflate.
 */
package com.mobile.hebo.widget.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.hebo.CustomClickListener
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder

class HBBaseRecyclerAdapter<T>(private val delegate: HBBaseAdapterDelegate) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    var dataList: MutableList<T> = mutableListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegate.onBindItem(holder as HBBaseViewHolder, position)
        // Click handlers are installed only if a listener is set when the full bind runs. They
        // read the holder's live position on each click, so a moved item reports its current
        // index.
        if (itemClickListener != null) {
            holder.itemView.setOnCustomClickListener(object : CustomClickListener() {
                override fun onSingleClick(v: View) {
                    val currentPosition = holder.absoluteAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener?.onItemClick(v, currentPosition)
                    }
                }
            })
            holder.itemView.setOnLongClickListener { view ->
                val currentPosition = holder.absoluteAdapterPosition
                // The long click is consumed when the holder is no longer in the adapter or the
                // listener is null.
                if (currentPosition == RecyclerView.NO_POSITION) true
                else itemClickListener?.onItemLongClick(view, currentPosition) ?: true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads go to super, which runs the full bind above. Otherwise only the
        // delegate's partial bind runs, and the click handlers from the earlier full bind stay in
        // place.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            delegate.onBindItemPayloads(holder as HBBaseViewHolder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): HBBaseViewHolder {
        return HBBaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        delegate.onViewAttached(holder as HBBaseViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        delegate.onViewDetached(holder as HBBaseViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        delegate.onViewRecycled2(holder as HBBaseViewHolder)
    }

    fun getLayoutId(viewType: Int) = delegate.getLayoutId(viewType)

    override fun getItemCount(): Int {
        // For example, a delegate returning -1 with five items in dataList gives 5, while
        // returning 3 gives 3 whatever the list holds.
        return if (delegate.getItemCount2() == -1) dataList.size else delegate.getItemCount2()
    }

    override fun getItemViewType(position: Int): Int {
        return delegate.getItemType(position)
    }

    /**
     * Only the list reference is swapped; no change notification is sent.
     */
    fun replaceData(newDataList: MutableList<T>) {
        dataList = newDataList
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int): Boolean {
            return true
        }
    }
}
