package com.mobile.hebo

import androidx.appcompat.widget.AppCompatImageView
import com.mobile.hebo.widget.listener.ILoadImage

object HBWidgetConfig {

    /** 自定义 [ILoadImage] 图片加载 */
    private var imageLoader: ILoadImage? = null

    /**
     *  设置图片加载引擎
     *  @param iLoadImages ILoadImage
     */
    fun setImageLoader(iLoadImages: ILoadImage) {
        this.imageLoader = iLoadImages
    }

    /**
     * 加载图片
     * @param imageView AppCompatImageView
     * @param imageUrl String
     */
    fun loadImage(imageView: AppCompatImageView, imageUrl: String) {
        // Does nothing until setImageLoader has been called. The loader set last is the one used.
        imageLoader?.loadImage(imageView, imageUrl)
    }

}
