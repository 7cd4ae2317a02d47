/*
 * Starts the download manager, disk cache, widget image loading and swipe-back support in the main
 * process. It also registers itself with the widget library as the image loader, which it
 * implements with Glide.
 */
package com.mobile.waao.app.startup

import android.app.Application
import android.view.View
import android.widget.ImageView

import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.gw.swipeback.tools.WxSwipeBackActivityManager
import com.mobile.hebo.HBWidgetConfig
import com.mobile.hebo.widget.listener.ILoadImage
import com.mobile.waao.app.download.DownLoadManager
import com.mobile.waao.app.localData.ADiskLruCache

import okhttp3.OkHttpClient

class CustomStartup : ILoadImage, IAppStartupImpl {
    override fun onMainProcessCreate(application: Application, channel: String, debug: Boolean) {
        DownLoadManager.init(OkHttpClient())
        ADiskLruCache.initCache()
        HBWidgetConfig.setImageLoader(this)
        WxSwipeBackActivityManager.getInstance().init(application)
    }

    override fun loadImage(view: View, imageUrl: String) {
        // Views that are not ImageView are ignored, and nothing is loaded for them.
        if (view is ImageView) {
            GlideImageLoader.loadImage(view.context, view, imageUrl)
        }
    }
}
