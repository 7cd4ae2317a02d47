/*
 * A FrameLayout that draws a cover image and a play icon over a video slot, and holds the video
 * source and its list position. It inflates its own child layout once it has been inflated from
 * XML. fadeOutCover hides the play icon and fades the cover out over 200 ms. resetCover cancels
 * the fade and restores full opacity, and it also runs on attach and detach so that a reused view
 * starts with a visible cover.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.waao.R
import com.mobile.waao.mvp.ui.adapter.IAppVideoSource

class AliVideoContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** 封面图片 */
    private var coverImageView: AppCompatImageView? = null

    /** 播放图标 */
    private var playImageView: AppCompatImageView? = null

    private var videoSource: IAppVideoSource? = null

    /**
     * Stays -1 until setVideoSource is called.
     */
    private var sourcePosition: Int = -1

    /** ObjectAnimator */
    private var fadeAnimator: ObjectAnimator? = null

    private val inflater : LayoutInflater by lazy { LayoutInflater.from(context) }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout preview no children are inflated, so the views stay null; only
        // getVideoCoverImageView fails on that.
        if (isInEditMode) return
        val view = inflater.inflate(R.layout.layout_video_container_view, this, true)
        coverImageView = view.findViewById(R.id.videoCoverImageView)
        playImageView = view.findViewById(R.id.videoPlayImageView)

    }


    fun loadCover(cover: String?) {
        coverImageView?.let {
            GlideImageLoader.loadImage(it.context, it, cover)
        }
    }

    /**
     * Throws if called before onFinishInflate has inflated the cover.
     */
    fun getVideoCoverImageView() = coverImageView!!

    fun getIAppVideoSource():IAppVideoSource? = videoSource

    fun setVideoSource(source: IAppVideoSource?, position: Int) {
        videoSource = source
        sourcePosition = position
    }

    fun setPlayButtonIcon(resId: Int) {
        playImageView?.setImageResource(resId)
    }

    fun getUUId():String {
        // Falls back to an empty string when no source is set.
        return videoSource?.videoUUID ?: ""
    }

    /** 淡出封面 */
    fun fadeOutCover() {
        hidePlayButton()
        // Cancelling the earlier fade stops two animators from writing alpha at once.
        fadeAnimator?.cancel()
        fadeAnimator = ObjectAnimator.ofFloat(coverImageView, View.ALPHA, 1f, 0f).apply {
            duration = 200L
            start()
        }
    }

    /** 复位封面 */
    fun resetCover() {
        // Cancel first, or a running fade would overwrite the alpha set on the next line.
        fadeAnimator?.cancel()
        coverImageView?.alpha = 1f
    }


    /** 隐藏播放图标 */
    fun hidePlayButton() {
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        playImageView?.visibility = INVISIBLE
    }

    /** 显示播放图标 */
    fun showPlayButton() {
        playImageView?.visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetCover()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetCover()
    }


}
