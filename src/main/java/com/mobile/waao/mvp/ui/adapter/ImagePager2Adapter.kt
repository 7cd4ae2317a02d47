/*
 * Feeds a RecyclerView pager with web images, reporting a very large item count when there are
 * several images so each position wraps back onto the real list by modulo. Each full bind
 * optionally attaches a shared zoom attacher, shows a placeholder only when the URL changes, loads
 * the image through Glide and forwards gestures with the wrapped index. A payload bind only swaps
 * the URL taken from a Bundle, giving the first image top load priority. It also reports the real
 * page count to an indicator.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.touch.OnScaleViewTouchEventCallback
import com.mobile.hebo.widget.touch.SimpleScaleView
import com.mobile.hebo.widget.touch.SimpleScaleViewAttacher
import com.mobile.hebo.widget.viewpager.OnViewPagerIndicator
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.activity.WebImageInfo

class ImagePager2Adapter(private val activity: Activity,
                         var webImageInfoList: List<WebImageInfo>,
                         private var doubleClickListener: OnItemDoubleClickListener? = null,
                         private val scalable: Boolean = true,
                         private val scaleViewTouchCallback: OnScaleViewTouchEventCallback? = null
) : RecyclerView.Adapter<ImagePager2ViewHolder>(), OnViewPagerIndicator {
    /**
     * Lazy, so one attacher is shared by all pages and is only created once a scalable bind needs
     * it.
     */
    private val scaleViewAttacher: SimpleScaleViewAttacher by lazy { SimpleScaleViewAttacher(activity, scaleViewTouchCallback) }
    private val inflater : LayoutInflater by lazy { LayoutInflater.from(activity) }

    // Several images are repeated so the pager can scroll endlessly
    override fun getItemCount(): Int {
        // Example: 3 images give 3,000,000 items, and position 4 maps to image 1. An empty list
        // gives 0 items.
        return if (webImageInfoList.size == 1) { 1 } else { 1000000 * webImageInfoList.size }
    }

    override fun getPageCount(): Int {
        return if (webImageInfoList.size == 1) { 1 } else { webImageInfoList.size }
    }

    /**
     * The indicator is enabled for any list size other than 1.
     */
    override val isIndicatorEnabled: Boolean
        get() = webImageInfoList.size != 1

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) : ImagePager2ViewHolder {
        val view = inflater.inflate(R.layout.item_pager_image, parent, false)
        return ImagePager2ViewHolder(view)
    }

    override fun onBindViewHolder(holder : ImagePager2ViewHolder, i: Int, payloads : MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // The first payload must be a Bundle holding the new URL under "DifferentContentKey";
            // a missing key yields an empty URL.
            val bundle: Bundle = payloads[0] as Bundle
            val webImageInfo = bundle.getString("DifferentContentKey", "")
            val imageView = holder.getView<AppCompatImageView>(R.id.pagerImage)

            val itemUrl = webImageInfo
            // The placeholder is shown only when the URL changes, so a rebind of the same image
            // does not flash.
            if (!TextUtils.equals(holder.imageUrl, itemUrl)) {
                imageView.setImageResource(R.drawable.placeholder)
            }

            // Positions that are multiples of the page count show the first image; with 3 images,
            // positions 0, 3 and 6 load at IMMEDIATE.
            val priority = if (i % getPageCount() == 0) Priority.IMMEDIATE else Priority.NORMAL
            holder.imageUrl = itemUrl
            GlideImageLoader.loadImage(activity, imageView, itemUrl, priority = priority)
        } else {
            // An empty payload list falls back to the full bind.
            onBindViewHolder(holder, i)
        }
    }

    override fun onBindViewHolder(holder : ImagePager2ViewHolder, i: Int) {
        val imageView = holder.getView<AppCompatImageView>(R.id.pagerImage)
        val simpleScaleView = holder.getView<SimpleScaleView>(R.id.simpleScaleView)

        if (scalable) {
            scaleViewAttacher.attach(imageView, simpleScaleView)
        }
        // Example: position 7 with 3 images loads image 1.
        val itemUrl = webImageInfoList[i % webImageInfoList.size].imageUrl
        if (!TextUtils.equals(holder.imageUrl, itemUrl)) {
            imageView.setImageResource(R.drawable.placeholder)
        }
        holder.imageUrl = itemUrl

        // Gesture callbacks get this wrapped index instead of the raw pager position.
        val realPosition = i % getPageCount()

        simpleScaleView?.setDoubleClickListener(object : OnDoubleClickListener {
            override fun onSingleTap(x: Float, y: Float, view: View): Boolean {
                // Without a listener, single and double taps count as handled.
                return this@ImagePager2Adapter.doubleClickListener?.onItemSingleTap(x, y, realPosition, view) ?: true
            }

            override fun onDoubleTap(x: Float, y: Float, view: View): Boolean {
                return this@ImagePager2Adapter.doubleClickListener?.onItemDoubleTap(x, y, realPosition, view) ?: true
            }

            override fun onLongPress(view: View) {
                this@ImagePager2Adapter.doubleClickListener?.onItemLongPress(realPosition, view)
            }

            override fun onDown(view: View) {
                this@ImagePager2Adapter.doubleClickListener?.onItemDown(realPosition, view)
            }

            override fun onUp(view: View) {
                this@ImagePager2Adapter.doubleClickListener?.onItemUp(realPosition, view)
            }

            override fun onDrag(x: Float, y: Float, view: View) {
                this@ImagePager2Adapter.doubleClickListener?.onItemDrag(x, y, realPosition, view)
            }
        })

        // Unlike the payload path, this load passes no priority.
        GlideImageLoader.loadImage(activity, imageView, itemUrl)
    }
}
