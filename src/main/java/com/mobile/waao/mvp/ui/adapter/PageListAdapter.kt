/*
 * Drives a RecyclerView feed of posts, rendering each entry as a video or image page chosen by the
 * item's layoutType. A full bind hands the holder its data and the shared video player. A payload
 * bind only rebinds data, either the current item or null. Every detach from the window releases
 * the holder. setDataList swaps the list without notifying RecyclerView, so callers must follow it
 * with removeItem, updateItem or their own notify calls.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.holder.BasePageViewHolder
import com.mobile.waao.mvp.ui.holder.PostImageViewHolder
import com.mobile.waao.mvp.ui.holder.PostVideoViewHolder
import com.mobile.waao.mvp.ui.widget.PageLayoutManager
import java.io.Serializable

class PageListAdapter(
    private val activity: Activity,
    private val aliPlayer: PageSupportAliPlayerImpl,
    private var dataList: List<PageListAdapterDataImpl>,
    private var autoPlay: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * getItemViewType returns layoutType unchanged, so item data must use exactly these
         * values.
         */
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_IMAGE = 2
    }

    private var pageChangeListener: PageLayoutManager.OnPageChangeListener? = null
    private var itemClickListener: PageListAdapterItemClick? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity);
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BasePageViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindHolderWithPayloads(holder as BasePageViewHolder, position, payloads)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        releaseHolder(holder as BasePageViewHolder)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): BasePageViewHolder {
        // Any viewType other than the two constants yields null, and the !! below then throws
        // NullPointerException.
        val holder: BasePageViewHolder? = when (viewType) {
            VIEW_TYPE_VIDEO -> {
                val itemView =
                    layoutInflater.inflate(R.layout.item_post_page_video, parent, false)
                PostVideoViewHolder(itemView)
            }
            VIEW_TYPE_IMAGE -> {
                val itemView =
                    layoutInflater.inflate(R.layout.item_post_page_image, parent, false)
                PostImageViewHolder(itemView)
            }
            else -> {
                null
            }
        }

        holder?.run {
            // Each holder receives the activity and the adapter's autoPlay flag once, when it is
            // created, not on every bind.
            this.setActivityVisible(this@PageListAdapter.activity, autoPlay)
        }
        return holder!!

    }


    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return dataList[position].layoutType
    }

    fun bindHolder(holder: BasePageViewHolder, position: Int) {
        // Only this path passes aliPlayer; payload binds call bindData without the player.
        holder.bindDataWithPlayer(position, dataList[position], aliPlayer)
        holder.setItemClickListener(itemClickListener)
    }

    fun bindHolderWithPayloads(
        holder: BasePageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView passes an empty list for a plain bind, which takes the full bind path.
        if (payloads.isNullOrEmpty()) {
            bindHolder(holder, position)
        } else {
            // Only the first payload is inspected; if RecyclerView merged several payloads, the
            // rest are ignored.
            val bundle = payloads[0] as? Bundle
            // A payload carrying the post data rebinds with the current item, otherwise without data
            if (bundle != null && bundle.containsKey("com.mobile.waao.app.diffutil.playload")) {
                // The post serialized into the bundle is never read; the data comes from dataList,
                // so the list must already hold the updated item.
                holder.bindData(position, dataList[position])
                holder.setItemClickListener(itemClickListener)
            } else {
                // A payload without the key, such as the empty Bundle sent by removeItem, rebinds
                // the holder with null data.
                holder.bindData(position, null)
                holder.setItemClickListener(itemClickListener)
            }
        }
    }

    fun releaseHolder(holder: BasePageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.release()
    }

    fun setDataList(adapterDataList: List<PageListAdapterDataImpl>) {
        this.dataList = adapterDataList
    }

    fun setPageChangeListener(listener: PageLayoutManager.OnPageChangeListener?) {
        this.pageChangeListener = listener
    }


    fun setItemClickListener(listener: PageListAdapterItemClick?) {
        this.itemClickListener = listener
    }

    /**
     * dataList must already be one item shorter. Example: 6 items, remove position 2, new size 5.
     * The removal is notified, then positions 2 to 4 (count 3) rebind with null data. Removing the
     * last item makes size minus position zero, which skips the range update.
     */
    fun removeItem(position: Int) {
        this.notifyItemRemoved(position)
        if (dataList.size - position > 0) {
            this.notifyItemRangeChanged(position, dataList.size - position, Bundle())
        }
    }

    fun updateItem(position: Int, pageData: PageListAdapterDataImpl) {
        val size = dataList.size
        // Negative or too-large positions, including any position on an empty list, are ignored.
        if (position < 0 || size <= position) {
            return
        }
        val bundle = Bundle()
        // pageData.data must be Serializable or this cast throws ClassCastException. The key makes
        // the payload bind use the current list item.
        bundle.putSerializable("com.mobile.waao.app.diffutil.playload", pageData.data as Serializable)
        this.notifyItemRangeChanged(position, 1, bundle)
    }
}
