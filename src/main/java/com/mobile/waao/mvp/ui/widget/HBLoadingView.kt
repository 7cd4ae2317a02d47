/*
 * A frame that wraps one content child and, after inflation, adds an overlay holding a spinner, an
 * image and a message. It switches among content only, loading with content hidden, loading over
 * content (optionally swallowing touches), a message, or overlay hidden. Each state method sets
 * the visibility of the stored references and sets ignoreTouches, which onInterceptTouchEvent
 * reads. The references exist only between onFinishInflate and releaseViews, which runs on detach.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mobile.waao.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class HBLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var childView: View? = null
    private var loadingRoot: View? = null
    private var progressBar: MaterialProgressBar? = null
    private var imageView: AppCompatImageView? = null
    private var messageView: AppCompatTextView? = null
    /**
     * Set to true only by showLoadingBlocking. Every other state method clears it, so blocking
     * ends at the next state change.
     */
    private var ignoreTouches = false
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Set in init with black as the fallback, so every loading call applies a tint.
     */
    private var tintColor: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBLoadingView, defStyleAttr, 0)
        tintColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
    }

    /**
     * Null views are skipped, so the state methods do nothing after releaseViews. Visibility is
     * written only when it changes.
     */
    private fun setViewVisible(v: View?, visible: Boolean) {
        if (v == null) {
            return
        }
        if (visible) {
            if (v.visibility != VISIBLE) {
                v.visibility = VISIBLE
            }
        } else {
            if (GONE != v.visibility) {
                v.visibility = GONE
            }
        }
    }

    /**
     * Shows the spinner over visible content without blocking touches, using the XML tint.
     */
    fun showDefaultLoading(){
        showLoadingBlocking(null,false)
    }

    /**
     * 显示Loading
     * @param color Color?
     */
    fun showLoading(@ColorInt color: Int? = null) {
        // Unlike showLoadingBlocking, this hides the content child, so only the overlay shows.
        ignoreTouches = false
        setViewVisible(childView, false)
        setViewVisible(loadingRoot, true)
        setViewVisible(imageView, false)
        setViewVisible(messageView, false)
        setViewVisible(progressBar, true)
        (color ?: tintColor)?.apply { progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(this) }
    }

    /**
     * 显示Loading
     * @param color Color?
     * @param blocking Boolean
     */
    fun showLoadingBlocking(@ColorInt color: Int? = null, blocking: Boolean = false) {
        // The content stays visible under the overlay. With blocking set to true,
        // onInterceptTouchEvent takes every touch from the children.
        ignoreTouches = blocking
        setViewVisible(childView, true)
        setViewVisible(loadingRoot, true)
        setViewVisible(imageView, false)
        setViewVisible(messageView, false)
        setViewVisible(progressBar, true)
        (color ?: tintColor)?.apply { progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(this) }
    }

    /**
     * 显示文本信息
     * @param message String
     * @param icon Int
     */
    fun showMessage(message: String, @DrawableRes icon: Int = -1) {
        ignoreTouches = false
        setViewVisible(childView, false)
        setViewVisible(loadingRoot, true)
        setViewVisible(imageView, true)
        setViewVisible(messageView, true)
        setViewVisible(progressBar, false)
        messageView?.apply { text = message }
        // An icon of -1 means no icon: the image is cleared and hidden again after being made
        // visible above.
        if (icon == -1) {
            imageView?.apply { setImageDrawable(null) }
            imageView?.apply { visibility = GONE }
        } else {
            imageView?.apply { setImageDrawable(ContextCompat.getDrawable(this@HBLoadingView.context, icon)) }
        }
    }

    /**
     * 隐藏Loading
     */
    fun hideLoading() {
        // Leaves the content child's visibility unchanged, so after showLoading or showMessage the
        // content stays hidden until showContent is called.
        ignoreTouches = false
        setViewVisible(loadingRoot, false)
        setViewVisible(imageView, false)
        setViewVisible(messageView, false)
        setViewVisible(progressBar, false)
    }

    /**
     * 显示内容
     */
    fun showContent() {
        ignoreTouches = false
        setViewVisible(childView, true)
        setViewVisible(loadingRoot, false)
        setViewVisible(imageView, false)
        setViewVisible(messageView, false)
        setViewVisible(progressBar, false)
    }

    /**
     * Afterwards the frame has no children and every reference is null.
     */
    fun releaseViews() {
        removeAllViews()
        loadingRoot = null
        childView = null
        progressBar = null
        imageView = null
        messageView = null
    }

    /**
     * Runs on every detach outside edit mode, so a reattached view no longer has its content or
     * overlay.
     */
    override fun onDetachedFromWindow() {
        if (isInEditMode) {
            return
        }
        releaseViews()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        // More than one child throws. With no child, getChildAt returns null and the content is
        // never toggled.
        if (childCount > 1) {
            throw Exception("HSLoadingView  view must have one child child")
        }
        // The content child is captured before the overlay is added, and the overlay, added last,
        // draws above it.
        childView = getChildAt(0)
        val loadingView: View = inflater.inflate(R.layout.loading_layout, this, false)
        loadingRoot = loadingView.findViewById<View>(R.id.loading_root) as View
        progressBar = loadingView.findViewById<MaterialProgressBar>(R.id.loading_progressbar) as MaterialProgressBar
        imageView = loadingView.findViewById<AppCompatImageView>(R.id.loading_image) as AppCompatImageView
        messageView = loadingView.findViewById<AppCompatTextView>(R.id.loading_message) as AppCompatTextView
        // With the tag "topMode", the overlay wraps its content height at the top instead of
        // filling the frame.
        addView(loadingView,
            when(tag ?: ""){
                "topMode" -> LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
                else -> LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
            })
        showContent()
    }

    /**
     * Returning true takes the whole gesture, so children receive no touches while blocking.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (ignoreTouches) {
            Log.v("HSLoadingView", "Ignore Touch")
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
