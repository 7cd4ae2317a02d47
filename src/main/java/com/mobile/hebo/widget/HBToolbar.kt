/*
 * Adds a toolbar layout to this FrameLayout once inflated, caches its title, left and right views,
 * and forwards clicks on the left and right containers to an OnToolbarClickListener after
 * recording them with Tracker.onClick. Which left and right views show is chosen by a bit-flag
 * style read from XML or set through setStyle, and applyStyle only reaches views after
 * onFinishInflate has found them. The listener is dropped on detach.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker

class HBToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Default flags 2 | 16 = 18: icon on the left, right side hidden.
     */
    private var style = STYLE_LEFT_ICON or STYLE_HIDE_RIGHT
    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    private var leftContainer: View? = null
    private var leftBtn: AppCompatTextView? = null
    private var leftIcon: AppCompatImageView? = null

    private var rightContainer: View? = null
    private var rightBtn: AppCompatTextView? = null
    private var rightIcon: AppCompatImageView? = null
    private var titleText: AppCompatTextView? = null
    private var clickListener: OnToolbarClickListener? = null
    private var navigationTint = ContextCompat.getColor(context, R.color.colorAccent)
    private var titleColor = ContextCompat.getColor(context, R.color.colorAccent)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBToolbar, defStyleAttr, 0)
        // The attribute replaces the whole mask, not single bits.
        style = typedArray.getInt(R.styleable.HBToolbar_Style, style)
        navigationTint =
            typedArray.getColor(R.styleable.HBToolbar_navigationIconTint, ContextCompat.getColor(context, R.color.colorAccent))
        titleColor =
            typedArray.getColor(R.styleable.HBToolbar_navigationTitleColor, ContextCompat.getColor(context, R.color.colorAccent))
        typedArray.recycle()

    }

    fun setStyle(style: Int) {
        this.style = style

        applyStyle()
    }

    private fun applyStyle() {
        titleText?.setTextColor(titleColor)
        leftIcon?.setColorFilter(navigationTint)
        // Checked in this order, so a style with both left flags (3) ends with the icon shown and
        // the text gone; with neither flag, both keep their inflated visibility.
        if (style and STYLE_LEFT_TEXT == STYLE_LEFT_TEXT) {
            leftIcon?.visibility = View.GONE
            leftBtn?.visibility = View.VISIBLE
        }
        if (style and STYLE_LEFT_ICON == STYLE_LEFT_ICON) {
            leftIcon?.visibility = View.VISIBLE
            leftBtn?.visibility = View.GONE
        }

        // STYLE_HIDE_RIGHT wins over the right flags: 20 (hide plus text) still hides the
        // container.
        if (style and STYLE_HIDE_RIGHT == STYLE_HIDE_RIGHT) {
            rightContainer?.visibility = View.GONE
        } else {
            rightContainer?.visibility = View.VISIBLE
            if (style and STYLE_RIGHT_TEXT == STYLE_RIGHT_TEXT) {
                rightIcon?.visibility = View.GONE
                rightBtn?.visibility = View.VISIBLE
            }
            if (style and STYLE_RIGHT_ICON == STYLE_RIGHT_ICON) {
                rightIcon?.visibility = View.VISIBLE
                rightBtn?.visibility = View.GONE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added before the edit-mode check, so the layout also appears there; with no parent
        // passed, its root layout params are dropped for the ones given.
        addView(inflater.inflate(R.layout.hb_custom_toolbar, null, false), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (isInEditMode) return
        // findViewById searches this view's whole subtree, including the layout just added.
        titleText = findViewById(R.id.hb_toolbar_title)

        leftContainer = findViewById(R.id.hb_toolbar_left)
        leftBtn = findViewById(R.id.hb_toolbar_left_btn)
        leftIcon = findViewById(R.id.hb_toolbar_left_icon)

        rightContainer = findViewById(R.id.hb_toolbar_right)
        rightBtn = findViewById(R.id.hb_toolbar_right_btn)
        rightIcon = findViewById(R.id.hb_toolbar_right_icon)
        // Tracker.onClick records the click before it is passed to the listener.
        leftContainer?.setOnClickListener { view ->
            Tracker.onClick(view)
            // With no listener set, the click is only recorded.
            clickListener?.onLeftClick()
        }
        rightContainer?.setOnClickListener { view ->
            Tracker.onClick(view)
            clickListener?.onRightClick()
        }
        // Styles from init, or from setStyle before inflation, take effect here, since applyStyle
        // did nothing while the views were null.
        applyStyle()
    }

    /**
     * These return null before onFinishInflate and in edit mode.
     */
    fun getRightBtn() = rightBtn
    fun getRightIcon() = rightIcon
    fun getLeftIcon() = leftIcon
    fun getLeftBtn() = leftBtn

    fun getTitleText() = titleText

    fun setTitle(sequence: CharSequence?) {
        titleText?.text = sequence
    }

    fun setRightText(sequence: CharSequence?) {
        rightBtn?.text = sequence
        // Shows the right side even when the style hides it, and does not hide rightIcon; the next
        // setStyle call reapplies the flags.
        rightContainer?.visibility = View.VISIBLE
        rightBtn?.visibility = View.VISIBLE
    }

    fun setNavigationIcon(@DrawableRes iconId: Int) {
        leftIcon?.setImageResource(iconId)
    }

    /**
     * Only one listener is kept; it is cleared on detach, so it must be set again after
     * reattaching.
     */
    fun setOnToolbarClickListener(listener: OnToolbarClickListener) {
        this.clickListener = listener
    }

    @IntDef(
        STYLE_LEFT_TEXT,
        STYLE_LEFT_ICON,
        STYLE_RIGHT_TEXT,
        STYLE_RIGHT_ICON,
        STYLE_HIDE_RIGHT
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Style

    override fun onDetachedFromWindow() {
        clickListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Each flag is a distinct bit (1, 2, 4, 8, 16), so styles combine with or and are tested with
     * and.
     */
    companion object {
        const val STYLE_LEFT_TEXT = 1
        const val STYLE_LEFT_ICON = 1 shl 1
        const val STYLE_RIGHT_TEXT = 1 shl 2
        const val STYLE_RIGHT_ICON = 1 shl 3
        const val STYLE_HIDE_RIGHT = 1 shl 4
    }
}
