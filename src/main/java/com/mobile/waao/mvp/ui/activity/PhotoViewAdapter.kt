/*
 * Supplies one page per WebImageInfo, each an inflated item_photo_view whose HBImageLoadView loads
 * the original URL and passes gestures to the listener. Each page is keyed by its own root view,
 * so identity checks and removal use that same view. setPrimaryItem resets the zoom of the
 * previous page when another page becomes current.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.widget.HBImageLoadView

/**
 * 图片查看页面适配
 */
internal class PhotoViewAdapter(
    private val activity: Activity,
    private val webImageInfoList: ArrayList<WebImageInfo>,
    private val listener: OnDoubleClickListener
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }

    private var currentView: View? = null


    // return the number of images
    override fun getCount(): Int {
        return webImageInfoList.size
    }


    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With a null parent, inflate returns the bare root view, which is added to the container
        // below.
        val view = layoutInflater.inflate(R.layout.item_photo_view, null)
        val webImageInfo = webImageInfoList[position]
        val imageLoadView: HBImageLoadView = view.findViewById(R.id.hb_image_load_view)
        imageLoadView.setScale(1f,1.5f,10f)
        imageLoadView.loadImage(webImageInfo.getOriginalImageUrl())
        imageLoadView.setListener(listener)
        container.addView(view)
        return view
    }

    /**
     * For example, swiping from page 0 to page 1 resets the scale on page 0's image, then stores
     * page 1's view; repeat calls for the same item return early.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // View是否为当前滑动到的View
        super.setPrimaryItem(container, position, item)
        // 滑动到当前View的时候, 重置上一个View的大小
        if (currentView === item) return
        currentView?.findViewById<HBImageLoadView>(R.id.hb_image_load_view)?.resetScale()
        currentView = item as? View
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any): Int {
        // The default keeps existing pages in place when the data changes.
        return super.getItemPosition(item)
    }

}
