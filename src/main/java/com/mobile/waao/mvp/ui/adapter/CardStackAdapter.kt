/*
 * Feeds a RecyclerView card stack in which each item's layout resource ID doubles as its view type
 * and selects an image, video or plain holder. A full bind passes the activity, listeners and
 * player into the holder, while a bind that carries payloads only refreshes extras. Holders attach
 * scroll listeners when attached to the window and detach them when detached. Data is appended or
 * replaced through updateData, and removeItem rebinds the shifted items with a payload.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.waao.R
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl

class CardStackAdapter(
        val activity: Activity,
        private var cardActionListener: OnCardActionListener,
        private var doubleClickListener: OnItemDoubleClickListener,
        private var aliPlayer: PageSupportAliPlayerImpl
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var thumb: Bitmap? = null
    /**
     * Read only when a holder is created, so changing it affects new holders and not ones already
     * built.
     */
    var selectedPosition = -1
    var cardDataList: MutableList<UICardStackDataImpl> = mutableListOf()
        private set

    private val inflaterLazy = lazy {
        LayoutInflater.from(activity)
    }


    /**
     * Example: a viewType of R.layout.item_card_stack_video inflates that layout and wraps it in
     * CardStackVideoHolder. Any other layout gets a plain CardStackHolder, which a full bind then
     * leaves without bind data.
     */
    private fun createHolder(parent: ViewGroup, viewType: Int): CardStackHolder {

        val view = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_card_stack_image -> {
                CardStackImageHolder(view, selectedPosition)
            }
            R.layout.item_card_stack_video -> {
                CardStackVideoHolder(view, selectedPosition)
            }
            else -> {
                CardStackHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return cardDataList[position].cardLayoutId()
    }

    override fun getItemCount(): Int {
        return cardDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as CardStackHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindHolder(holder as CardStackHolder, position, payloads)
    }

    /**
     * Skips positions past the end of the list. After binding, it sets the shared thumb on the
     * seek bar and resets the like and dislike overlays to transparent.
     */
    fun bindHolder(holder: CardStackHolder, position: Int) {
        val itemData = getCardData(position)
        if (itemData == null) {
            return
        }
        if (holder is CardStackImageHolder) {
            holder.bind(activity, itemData, doubleClickListener, cardActionListener, aliPlayer)
        } else if (holder is CardStackVideoHolder) {
            holder.bind(activity, itemData, doubleClickListener, cardActionListener, aliPlayer)
        }
        holder.seekBar?.setThumb(this.thumb)
        holder.likeImageView?.alpha = 0f
        holder.dislikeImageView?.alpha = 0f
    }

    /**
     * Any payload, such as the Bundle sent by removeItem, leads to bindExtras only; no payload
     * means a full bind.
     */
    fun bindHolder(holder: CardStackHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            holder.bindExtras(cardDataList[position], doubleClickListener, cardActionListener, aliPlayer)
        } else {
            bindHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        onHolderAttached(holder as CardStackHolder)
    }

    fun onHolderAttached(holder: CardStackHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attachScrollListener()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onHolderDetached(holder as CardStackHolder)
    }

    fun onHolderDetached(holder: CardStackHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detachScrollListener()
    }

    /**
     * Replacing keeps a reference to newDataList itself. Appending example: 10 items plus 5 new
     * gives size 15 and an insert notice for positions 10 to 14.
     */
    fun updateData(replace: Boolean, newDataList: MutableList<UICardStackDataImpl>) {
        if (replace || cardDataList.size == 0) {
            cardDataList = newDataList
            notifyDataSetChanged()
        } else {
            cardDataList.addAll(newDataList)
            notifyItemRangeInserted(cardDataList.size - newDataList.size, newDataList.size)
        }
    }

    fun getCardData(position: Int): UICardStackDataImpl? {
        return if (cardDataList.size == 0 || position >= cardDataList.size) {
            null
        } else cardDataList[position]
    }

    /**
     * Example: removing position 3 of 10 leaves 9 items, and positions 3 to 8 get a change notice
     * with a Bundle payload, so they go through bindExtras.
     */
    fun removeItem(position: Int) {
        cardDataList.removeAt(position)
        notifyItemRemoved(position)
        val remainSize = cardDataList.size - position
        if (remainSize > 0) {
            notifyItemRangeChanged(position, cardDataList.size - position, Bundle())
        }
    }

    /**
     * Leaves cardDataList empty, so the next updateData call takes the replace path.
     */
    fun clearData() {
        cardDataList = mutableListOf()
    }

    private val layoutInflater: LayoutInflater get() = inflaterLazy.value

}
