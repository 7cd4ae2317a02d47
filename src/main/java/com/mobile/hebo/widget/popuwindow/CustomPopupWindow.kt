/*
 * A base popup window that inflates a layout supplied by a subclass, sizes it, makes it focusable
 * and closable by an outside touch, and dims the host activity while it is shown. The init block
 * calls initPopup during base construction, which reads realContentView, layoutId, measureWidth
 * and measureHeight, so overrides of these must not depend on state that the subclass sets in its
 * own initializers. Each show method dims first, then runs initContentView once, guarded by
 * contentInit. onDismiss calls the external listener, restores full alpha, then calls
 * onPopupDismissed.
 */
package com.mobile.hebo.widget.popuwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * desc: 封装普通弹窗
 */
abstract class CustomPopupWindow(context: Context) : PopupWindow(context), PopupWindow.OnDismissListener {
    /**
     * This listener is forwarded from onDismiss because the popup registers itself as its own
     * single dismiss listener, and an outside setOnDismissListener call would replace it.
     */
    private var mDismissListener: PopupWindow.OnDismissListener? = null
    var context: Context = context
    /**
     * Records whether initContentView has run; setting it to false through setContentInitialized
     * makes the next show run it again.
     */
    private var contentInit: Boolean = false
    protected val displayMetrics: DisplayMetrics by lazy {
        this.context.resources.displayMetrics
    }
    private val inflater: LayoutInflater by lazy {
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * The layout is inflated with a null parent, so the root view's layout_ attributes are
     * ignored, and the popup size comes from measureWidth and measureHeight instead.
     */
    protected open val realContentView: View by lazy {
        inflater.inflate(layoutId, null)
    }

    init {
        initPopup()
    }

    fun setContentInitialized(isInited: Boolean) {
        contentInit = isInited
    }

    fun isContentInitialized(): Boolean = contentInit

    private fun initPopup() {
        contentView = realContentView
        width = measureWidth(context)
        height = measureHeight(context)
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(createBackgroundDrawable())
        // Registering itself is what lets onDismiss restore the activity's alpha whenever the
        // popup closes.
        setOnDismissListener(this)
    }

    open fun createBackgroundDrawable(): ColorDrawable {
        // Translucent black, where bb is the alpha byte of the ARGB string; subclasses may return
        // another drawable.
        return ColorDrawable(Color.parseColor("#bb000000"))
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // Halves the host window's opacity while the popup is showing; onDismiss sets it back to
        // 1.
        if (shouldDimBackground()) {
            setWindowAlpha(0.5f)
        }
        // Runs only on the first show, or again after setContentInitialized(false), so views are
        // bound lazily rather than in the constructor.
        if (!contentInit) {
            initContentView(contentView)
            contentInit = true
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View) {
        if (shouldDimBackground()) {
            setWindowAlpha(0.5f)
        }
        if (!contentInit) {
            initContentView(contentView)
            contentInit = true
        }
        super.showAsDropDown(anchor)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (shouldDimBackground()) {
            setWindowAlpha(0.5f)
        }
        if (!contentInit) {
            initContentView(contentView)
            contentInit = true
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun onDismiss() {
        // The external listener runs before alpha is restored and before the subclass hook.
        mDismissListener?.onDismiss()
        if (shouldDimBackground()) {
            setWindowAlpha(1f)
        }
        onPopupDismissed()
    }

    fun setDismissListener(listener: PopupWindow.OnDismissListener) {
        mDismissListener = listener
    }

    abstract val layoutId: Int

    open fun measureWidth(context: Context): Int = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun measureHeight(context: Context): Int

    open fun shouldDimBackground(): Boolean = true

    open fun setWindowAlpha(alpha: Float) {
        // Requires context to be an Activity; any other context throws ClassCastException here.
        val window = (context as Activity).window
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        (context as Activity).window.attributes = layoutParams
    }

    abstract fun initContentView(view: View)

    abstract fun onPopupDismissed()

}
