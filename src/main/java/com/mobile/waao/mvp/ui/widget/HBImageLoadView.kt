/*
 * Wraps a zoomable photo view and a circular progress bar, both inflated from a layout, and loads
 * one URL through Glide while showing download progress. loadImage stores the URL, shows the bar,
 * registers this view with the progress manager under that URL, and then starts the request with
 * this view as its result listener. Progress callbacks for any other URL are ignored. Success,
 * failure, a zero total size or detaching from the window all unregister the URL, and all but
 * detaching also hide the bar. Taps and long presses on the photo view are passed to the listener
 * given to setListener.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.http.imageloader.glide.GlideArms
import com.jess.arms.http.imageloader.glide.GlideLoadProgressManager
import com.jess.arms.http.imageloader.glide.GlideProgressListener
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.HBCircleProgressBar
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.waao.R

class HBImageLoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle),
    RequestListener<Drawable>,
    GlideProgressListener {

    private var progressView: HBCircleProgressBar? = null

    private var photoView: HBPhotoView? = null

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    private var listener: OnDoubleClickListener? = null

    /**
     * Serves three roles: the key used to register and remove the progress listener, and the
     * filter for onProgress; it stays empty until loadImage is called.
     */
    private var url: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflated without a parent, then added at the end with MATCH_PARENT so the inflated tree
        // fills this frame.
        val view = inflater.inflate(R.layout.image_load_view, null, false)

        progressView = view.findViewById<View>(R.id.hb_circle_progress) as? HBCircleProgressBar
        photoView = view.findViewById<View>(R.id.hb_photo_view) as? HBPhotoView

        photoView?.setOnViewTapListener { view, x, y ->
            listener?.onSingleTap(x, y, photoView!!)
        }

        // Returning true consumes the long press even when no listener has been set.
        photoView?.setOnLongClickListener {
            listener?.onLongPress(photoView!!)
            true
        }

        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: OnDoubleClickListener) {
        this.listener = listener
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        photoView?.scaleType = scaleType
    }

    fun setScale(scale: Float, focalX: Float, focalY: Float) {
        photoView?.setScale(scale, focalX, focalY)
    }

    fun setZoomable(isZoomable: Boolean) {
        photoView?.setZoomable(isZoomable)
    }

    fun resetScale() {
        photoView?.setScale(1.0f)
    }

    fun getHBPhotoView():HBPhotoView? {
        return photoView
    }


    fun loadImage(originalUrl: String) {
        url = originalUrl

        progressView?.visibility = View.VISIBLE

        // An empty URL is not registered, so no progress arrives and the bar stays visible until
        // Glide calls onResourceReady or onLoadFailed.
        if (!TextUtils.isEmpty(url)) {
            GlideLoadProgressManager.addListener(url, this)
        }


        var requestBuilder =
            GlideArms.with(context).load(url)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(this)
        // photoView must already be found, so loadImage has to run after onFinishInflate.
        requestBuilder.into(photoView!!)
    }

    override fun onProgress(url: String, bytesRead: Long, totalBytes: Long) {
        if (!TextUtils.equals(url, this.url)) {
            return
        }

        // A zero total is treated as a finished download: the bar is hidden and the URL is
        // unregistered.
        if (totalBytes == 0L) {
            progressView?.visibility = View.GONE
            val helperText = " ${this.url} : 100%"
            LogUtils.log("HBImageLoadView", helperText)
            GlideLoadProgressManager.removeListener(this.url)
        } else {
            // For example, 512 of 2048 bytes gives 512 / 2048 * 100 = 25.
            val percent = (bytesRead.toFloat() / totalBytes * 100).toInt()
            val helperText = " ${this.url} : $percent"
            LogUtils.log("HBImageLoadView", helperText)
            progressView?.setProgress(percent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops progress callbacks for the current URL once the view leaves the window.
        GlideLoadProgressManager.removeListener(this.url)
    }


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        progressView?.visibility = View.GONE
        GlideLoadProgressManager.removeListener(this.url)
        // Returning false leaves the failure for Glide to deliver to the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        progressView?.visibility = View.GONE
        GlideLoadProgressManager.removeListener(this.url)
        // Returning false lets Glide still set the drawable on the photo view.
        return false
    }
}
