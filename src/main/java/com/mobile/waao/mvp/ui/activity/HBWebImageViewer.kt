/*
 * Opens ImageViewerActivity on a list of web images and a starting index, passed as intent extras
 * under the two keys below. A single image is wrapped in a one-item list.
 */
package com.mobile.waao.mvp.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class HBWebImageViewer {
    companion object {
        const val IMAGE_INFO_KEY = "ImageViewerActivity.WEB_IMAGE_INFO";

        const val POSITION_KEY = "ImageViewerActivity.INIT_POSITION";

        var viewPager:ViewPager? = null
        var viewPager2:ViewPager2? = null

        @JvmStatic
        fun showWebImage(activity: FragmentActivity, webImageInfo: WebImageInfo) {
            val list = ArrayList<WebImageInfo>()
            list.add(webImageInfo)
            showWebImages(activity, list)

        }

        /**
         * @param initPosition 初始位置
         */
        @JvmStatic
        fun showWebImages(activity: FragmentActivity, webImageInfoList: ArrayList<WebImageInfo>, initPosition: Int = 0) {
            // The ArrayList goes in as a Serializable extra; initPosition defaults to 0, the first
            // image.
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putExtra(IMAGE_INFO_KEY, webImageInfoList)
            intent.putExtra(POSITION_KEY, initPosition);
            activity.startActivity(intent)
        }
    }
}
