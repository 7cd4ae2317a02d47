/*
 * Shows a list of image URLs as ViewPager pages. Each page inflates an image layout, loads its URL
 * through Glide and wraps the image in a SimpleScaleView. That view's gestures are passed, with
 * the page index, to an optional OnItemDoubleClickListener. Every page shares one lazily created
 * SimpleScaleViewAttacher: each new page attaches its image and scale view to it, and destroying a
 * page ends its animation. The inflated page view is also the key object that ViewPager tracks.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Priority
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.touch.SimpleScaleView
import com.mobile.hebo.widget.touch.SimpleScaleViewAttacher
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

class ImagePagerAdapter(
    private val activity: Activity,
    val images: List<String>,
    private var doubleClickListener: OnItemDoubleClickListener? = null,
    var lastPagePadding: Boolean
) :
    PagerAdapter() {

    private val scaleViewAttacher: SimpleScaleViewAttacher by lazy {
        SimpleScaleViewAttacher(activity)
    }

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return images.size
    }

    /**
     * instantiateItem returns the page view itself, so a view matches a key only when both are the
     * same view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        scaleViewAttacher.endAnimation()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            layoutInflater.inflate(R.layout.item_pager_image, null, false)
        var imageView = view.findViewById<AppCompatImageView>(R.id.pagerImage)
        // With lastPagePadding set, only the final page is inset by 16 dp on every side; with 4
        // images, only position 3 gets the padding. Every other page resets its padding to zero.
        if (lastPagePadding && position == count - 1) {
            imageView.setPadding(
                dpToPx(16f),
                dpToPx(16f),
                dpToPx(16f),
                dpToPx(16f)
            )
        } else {
            imageView.setPadding(0, 0, 0, 0)
        }
        var doubleClickView = view.findViewById<SimpleScaleView>(R.id.simpleScaleView)
        doubleClickView?.setDoubleClickListener(object : OnDoubleClickListener {
            override fun onDrag(
                x: Float,
                y: Float,
                v: View
            ) {
                super.onDrag(x, y, v)
            }

            override fun onSingleTap(
                x: Float,
                y: Float,
                v: View
            ): Boolean {
                // With no listener the tap counts as handled and true is returned; with a
                // listener, its answer is returned, which is false unless overridden.
                return if (doubleClickListener != null) {
                    doubleClickListener?.onItemSingleTap(x, y, position, v) ?: false
                } else {
                    true
                }
            }

            override fun onDoubleTap(
                x: Float,
                y: Float,
                v: View
            ): Boolean {
                return if (doubleClickListener != null) {
                    doubleClickListener?.onItemDoubleTap(x, y, position, v) ?: false
                } else {
                    true
                }
            }

            // The Boolean from onItemLongPress is discarded here, and drag and up events are never
            // forwarded to the listener.
            override fun onLongPress(v: View) {
                doubleClickListener?.onItemLongPress(position, v)
            }

            override fun onDown(v: View) {
                doubleClickListener?.onItemDown(position, v)
            }

            override fun onUp(v: View) {

            }

        })
        // The first page is loaded with a higher priority
        GlideImageLoader.loadImage(
            activity,
            imageView,
            images[position],
            priority = if (position == 0) Priority.HIGH else Priority.NORMAL
        )
        container.addView(view)
        // This runs for each newly created page, so the shared attacher ends up attached to
        // whichever page was instantiated last.
        scaleViewAttacher.attach(imageView, doubleClickView)
        return view
    }

    override fun destroyItem(container: View, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        scaleViewAttacher.endAnimation()
    }

    /**
     * PagerAdapter's default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps the
     * existing pages instead of re-creating them.
     */
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

}
