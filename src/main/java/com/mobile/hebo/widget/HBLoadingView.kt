/*
 * Wraps a single content child and switches it between a content state, a loading state and a
 * message state by toggling the visibility of views in an overlay layout. onFinishInflate inflates
 * the overlay from the loadingLayoutId attribute (hb_loading_layout by default), caches its
 * subviews, adds it above the content and starts in the content state. Each show and hide method
 * drives the cached views through setViewVisible and sets touchBlocked, which
 * onInterceptTouchEvent reads. Detaching nulls most cached references through clearViews, and
 * onAttachedToWindow looks them up again from the kept overlay.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class HBLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var contentView: View? = null
    private var loadingRoot: View? = null
    private var progressBar: MaterialProgressBar? = null
    private var loadingImage: AppCompatImageView? = null
    private var messageText: AppCompatTextView? = null
    private var messageButton: AppCompatTextView? = null
    private var touchBlocked = false
    private var overlayView: View? = null
    /**
     * Replaced in init by the loadingLayoutId attribute when set; whichever layout is used must
     * contain all five ids looked up in onFinishInflate.
     */
    private var layoutId = R.layout.hb_loading_layout
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    /**
     * Always set in init, from loadingColor or else the loadingProgressColor resource; showLoading
     * uses it when no tint is passed.
     */
    private var tintColor: Int? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HBLoadingView, defStyleAttr, 0)
        tintColor = ta.getColor(R.styleable.HBLoadingView_loadingColor, ContextCompat.getColor(context, R.color.loadingProgressColor))
        layoutId = ta.getResourceId(R.styleable.HBLoadingView_loadingLayoutId, R.layout.hb_loading_layout)
        ta.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val overlay = overlayView
        // Rebinds only when loadingRoot is null, which after inflation happens once clearViews has
        // run on an earlier detach; the first attach after onFinishInflate returns here.
        if (isInEditMode || overlay == null || loadingRoot != null) return
        // After inflation the children are content then overlay, so a count of 2 picks the
        // content; with only the overlay the count is 1 and contentView stays null. messageButton
        // is not looked up because clearViews never nulls it.
        contentView = if (childCount > 1) getChildAt(0) else null
        loadingRoot = overlay.findViewById(R.id.loading_root)
        progressBar = overlay.findViewById(R.id.loading_progressbar)
        loadingImage = overlay.findViewById(R.id.loading_image)
        messageText = overlay.findViewById(R.id.loading_message)
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode) return
        // Drops the cached references before the parent detaches; overlayView and messageButton
        // stay, so a later attach can restore the rest.
        clearViews()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) return
        // Zero children is allowed: contentView is then null and setViewVisible skips it.
        if (childCount > 1) {
            throw Exception("HSLoadingView  view must have one child child")
        }
        // Get the content child.
        contentView = getChildAt(0)
        // Inflated with this as parent so the layout's root attributes are resolved, but not
        // attached; addView below supplies its own params.
        val loadingView = inflater.inflate(layoutId, this, false)
        overlayView = loadingView
        // Each cast fails with an exception if the layout lacks that id, so any loadingLayoutId
        // layout must define all five.
        loadingRoot = loadingView.findViewById<View>(R.id.loading_root) as View
        progressBar = loadingView.findViewById<MaterialProgressBar>(R.id.loading_progressbar) as MaterialProgressBar
        loadingImage = loadingView.findViewById<AppCompatImageView>(R.id.loading_image) as AppCompatImageView
        messageText = loadingView.findViewById<AppCompatTextView>(R.id.loading_message) as AppCompatTextView
        messageButton = loadingView.findViewById<AppCompatTextView>(R.id.loading_message_btn) as AppCompatTextView

        // With tag "topMode" the overlay only wraps its content height and sits at the top;
        // otherwise it covers the whole view. Added after the content, it draws above it.
        if ((tag ?: "") == "topMode") {
            addView(loadingView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else {
            addView(loadingView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // Starts with the content showing and the overlay gone.
        showContent()
    }

    /**
     * Full loading state: the content is hidden rather than covered, so touchBlocked is cleared.
     */
    @JvmOverloads
    fun showLoading(tint: Int? = null): Unit {
        touchBlocked = false
        setViewVisible(contentView, false)
        setViewVisible(loadingRoot, true)
        setViewVisible(loadingImage, false)
        setViewVisible(messageText, false)
        setViewVisible(messageButton, false)
        setViewVisible(progressBar, true)
        // A null tint falls back to tintColor; for example showLoading(red) followed by
        // showLoading() returns the bar to the attribute colour, because the tint is set on every
        // call.
        if (tint == null) {
            tintColor?.run {
                progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(this)
            }
        } else {
            progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(tint)
        }
    }

    // Shows the progress over the still visible content, optionally swallowing touches.
    fun showLoading(tint: Int? = null, blockTouch: Boolean = false): Unit {
        // Only this overload can set touchBlocked to true; every other state method clears it.
        touchBlocked = blockTouch
        setViewVisible(contentView, true)
        setViewVisible(loadingRoot, true)
        setViewVisible(loadingImage, false)
        setViewVisible(messageText, false)
        setViewVisible(messageButton, false)
        setViewVisible(progressBar, true)
        if (tint == null) {
            tintColor?.run {
                progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(this)
            }
        } else {
            progressBar?.supportIndeterminateTintList = ColorStateList.valueOf(tint)
        }
    }

    /**
     * Returning true keeps the gesture from reaching the children, so the still visible content
     * cannot be used while blockTouch is on.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchBlocked) {
            Log.v("HSLoadingView", "Ignore Touch")
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    fun setBtnClick(listener: OnClickListener? = null) {
        // A null listener leaves any listener already on the button in place.
        listener?.let {
            messageButton?.setOnClickListener(listener)
        }
    }

    /**
     * Shows message text while the content is hidden. iconRes, btnTextColor and btnBackground use
     * -1 for not given; btnTextColor is a colour resource id resolved through resources, not a
     * colour value.
     */
    @JvmOverloads
    fun showMessage(message: String, iconRes: Int = -1, btnText: String = "",
                    btnTextColor: Int = -1, btnBackground: Int = -1,
                    listener: OnClickListener? = null): Unit {
        touchBlocked = false
        setViewVisible(contentView, false)
        setViewVisible(loadingRoot, true)
        setViewVisible(loadingImage, true)
        setViewVisible(messageText, true)
        setViewVisible(progressBar, false)
        messageText?.text = message
        // With iconRes -1 the image made visible above is cleared and hidden again.
        if (iconRes == -1) {
            loadingImage?.setImageDrawable(null)
            loadingImage?.visibility = View.GONE
        } else {
            loadingImage?.setImageResource(iconRes)
        }
        if (btnTextColor != -1) {
            messageButton?.setTextColor(resources.getColor(btnTextColor))
        }
        if (btnBackground != -1) {
            messageButton?.setBackgroundResource(btnBackground)
        }
        // The button is only ever made visible here; with an empty btnText its visibility stays as
        // the previous state left it.
        if (!TextUtils.isEmpty(btnText)) {
            setViewVisible(messageButton, true)
            messageButton?.text = btnText
        }
        setBtnClick(listener)
    }

    /**
     * Both shortcuts go through the two-argument form, so the content stays visible under the
     * progress and touches pass through.
     */
    fun showLoadingDefault(): Unit {
        showLoading(null, false)
    }

    fun showLoadingTinted(tint: Int?): Unit {
        showLoading(tint, false)
    }

    /**
     * Ends the loading: the content showLoading(tint) hid is shown again.
     */
    fun hideLoading(): Unit {
        // Same visibility result as showContent.
        touchBlocked = false
        setViewVisible(contentView, true)
        setViewVisible(loadingRoot, false)
        setViewVisible(loadingImage, false)
        setViewVisible(messageText, false)
        setViewVisible(messageButton, false)
        setViewVisible(progressBar, false)
    }

    fun showContent(): Unit {
        touchBlocked = false
        setViewVisible(contentView, true)
        setViewVisible(loadingRoot, false)
        setViewVisible(loadingImage, false)
        setViewVisible(messageText, false)
        setViewVisible(messageButton, false)
        setViewVisible(progressBar, false)
    }

    /**
     * Writes visibility only when it changes; INVISIBLE counts as not visible and becomes VISIBLE.
     * Null views, such as references cleared by clearViews, are ignored.
     */
    private fun setViewVisible(view: View?, visible: Boolean): Unit {
        if (view == null) return
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        } else {
            if (View.GONE != view.visibility) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * After this, the show and hide calls no longer affect these views until the view is next
     * attached to a window.
     */
    fun clearViews() {
        // messageButton and overlayView are not cleared; overlayView is what onAttachedToWindow
        // searches to restore the rest.
        loadingRoot = null
        contentView = null
        progressBar = null
        loadingImage = null
        messageText = null
    }

}
