/*
 * Shows a title bar whose left and right areas are shown or hidden by a style bit mask. The mask
 * is read from XML attributes in init and applied once onFinishInflate has inflated the child
 * layout. Clicks on the left or right container go to one OnToolbarClickListener, which is dropped
 * when the view leaves the window. Before inflation, or in edit mode, every getter returns null
 * and every setter does nothing.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.mobile.hebo.widget.OnToolbarClickListener
import com.mobile.waao.R

/**
 * Title bar with a left area (text plus optional icon) and a right area; clicks on either area go
 * to the OnToolbarClickListener.
 */
class HBToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var leftBtn: AppCompatTextView? = null
    private var leftIcon: AppCompatImageView? = null
    private var rightBtn: AppCompatTextView? = null
    private var rightIcon: AppCompatImageView? = null
    private var titleText: AppCompatTextView? = null
    private var leftContainer: View? = null
    private var rightContainer: View? = null
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private var listener: OnToolbarClickListener? = null
    // Bit flags: 1 = left text only, 2 = left text and icon, 4 = right text only,
    // 8 = right text and icon, 16 = right side hidden
    private var style: Int = 18

    init {
        var a = context.obtainStyledAttributes(attrs, R.styleable.HBToolbar, defStyle, 0)
        // Reads the first attribute of the HBToolbar styleable. When it is absent, the default 18
        // (16 + 2) stays: left text with icon, and the right side hidden.
        style = a.getInt(0, style)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflater.inflate(R.layout.custom_toolbar, this, true)
        // In the layout editor the preview is still inflated, but lookups and listeners are
        // skipped, so every field stays null.
        if (isInEditMode) return
        titleText = findViewById(R.id.hb_toolbar_title)
        leftContainer = findViewById(R.id.hb_toolbar_left)
        leftBtn = findViewById(R.id.hb_toolbar_left_btn)
        leftIcon = findViewById(R.id.hb_toolbar_left_icon)
        rightContainer = findViewById(R.id.hb_toolbar_right)
        rightBtn = findViewById(R.id.hb_toolbar_right_btn)
        rightIcon = findViewById(R.id.hb_toolbar_right_icon)
        // Both lambdas read listener at click time, so a listener set later is picked up without
        // registering the clicks again.
        leftContainer?.setOnClickListener({ listener?.onLeftClick() })
        rightContainer?.setOnClickListener({ listener?.onRightClick() })
        // setStyle called before inflation only stores the value, so the stored style is applied
        // here.
        applyVisibility()
    }

    fun setTitle(title: CharSequence) {
        titleText?.text = title
    }

    fun getTitleText(): AppCompatTextView? {
        return titleText
    }

    fun getLeftBtn(): AppCompatTextView? {
        return leftBtn
    }

    fun getLeftIcon(): AppCompatImageView? {
        return leftIcon
    }

    fun getRightBtn(): AppCompatTextView? {
        return rightBtn
    }

    fun getRightIcon(): AppCompatImageView? {
        return rightIcon
    }

    override fun onDetachedFromWindow() {
        // Clicks reach nothing after detach until setOnClickListener is called again.
        listener = null
        super.onDetachedFromWindow()
    }

    fun setOnClickListener(listener: OnToolbarClickListener) {
        this.listener = listener
    }

    fun setStyle(style: Int) {
        this.style = style
        applyVisibility()
    }

    fun setNavigationIcon(resId: Int) {
        // Changes only the image; whether the icon is visible still depends on style bit 2.
        leftIcon?.setImageResource(resId)
    }

    /**
     * Checks run in order, so with bits 1 and 2 both set the icon ends up visible; with neither
     * set, the left views keep their layout visibility. Bit 16 hides the whole right container,
     * and bits 4 and 8 are then ignored. Example: style 5 (1 + 4) shows left text only and right
     * text only.
     */
    private fun applyVisibility() {
        if ((style and 1) == 1) {
            leftBtn?.visibility = View.VISIBLE
            leftIcon?.visibility = View.GONE
        }
        if ((style and 2) == 2) {
            leftBtn?.visibility = View.VISIBLE
            leftIcon?.visibility = View.VISIBLE
        }
        if ((style and 16) == 16) {
            rightContainer?.visibility = View.GONE
        } else {
            rightContainer?.visibility = View.VISIBLE
            if ((style and 4) == 4) {
                rightBtn?.visibility = View.VISIBLE
                rightIcon?.visibility = View.GONE
            }
            if ((style and 8) == 8) {
                rightBtn?.visibility = View.VISIBLE
                rightIcon?.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
