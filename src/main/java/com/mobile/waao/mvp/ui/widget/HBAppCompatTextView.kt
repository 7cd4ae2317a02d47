/*
 * A text view that builds its text colours and its rounded, stroked background from XML colour
 * attributes for the normal, pressed, disabled and selected states. The constructor reads the
 * attributes, then applyTextColors turns them into a ColorStateList and applyBackground turns them
 * into a StateListDrawable of GradientDrawables. Transparent is the "not set" marker throughout.
 * setBackgroundColor and setTextColor update the stored default and rebuild the lists.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.waao.R

class HBAppCompatTextView : AppCompatTextView {
    /**
     * Marks an absent attribute. Because it equals Color.TRANSPARENT, a colour set to transparent
     * in XML counts as not set.
     */
    @ColorInt
    private val unsetColor = Color.TRANSPARENT

    @ColorInt
    private var textColor = 0

    @ColorInt
    private var pressedTextColor = 0

    @ColorInt
    private var disabledTextColor = 0

    @ColorInt
    private var selectedTextColor = 0

    @ColorInt
    private var backgroundColor = 0

    @ColorInt
    private var pressedBackgroundColor = 0

    @ColorInt
    private var disabledBackgroundColor = 0

    @ColorInt
    private var selectedBackgroundColor = 0

    @ColorInt
    private var strokeColor = 0
    /**
     * Pixel dimensions where 0 means none. applyBackground builds nothing unless one of them is
     * non-zero.
     */
    private var cornerRadius = 0f
    private var strokeWidth = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        textColor = unsetColor
        pressedTextColor = unsetColor
        disabledTextColor = unsetColor
        selectedTextColor = unsetColor
        backgroundColor = unsetColor
        pressedBackgroundColor = unsetColor
        disabledBackgroundColor = unsetColor
        selectedBackgroundColor = unsetColor
        strokeColor = unsetColor
        // Indices follow the styleable's attribute order. A missing colour falls back to the
        // transparent marker and a missing dimension to 0.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HBAppCompatTextView)
        textColor = typedArray.getColor(9, unsetColor)
        pressedTextColor =
            typedArray.getColor(7,
                unsetColor)
        disabledTextColor =
            typedArray.getColor(8,
                unsetColor)
        selectedTextColor =
            typedArray.getColor(10,
                unsetColor)
        backgroundColor = typedArray.getColor(3,
            unsetColor)
        pressedBackgroundColor =
            typedArray.getColor(0,
                unsetColor)
        disabledBackgroundColor =
            typedArray.getColor(2,
                unsetColor)
        selectedBackgroundColor =
            typedArray.getColor(4,
                unsetColor)
        cornerRadius = typedArray.getDimension(1, 0f)
        strokeColor = typedArray.getColor(5, unsetColor)
        strokeWidth = typedArray.getDimension(6, 0f)
        typedArray.recycle()
        applyTextColors()
        applyBackground()
        includeFontPadding = false
    }

    /**
     * Returns null only when fill, radius, stroke width and stroke colour are all unset. The
     * stroke is added only when its colour is set and its width is positive, and the width is
     * truncated, so 1.5px draws 1px.
     */
    private fun createBackgroundDrawable(
        radius: Float, @ColorInt color: Int,
    ): GradientDrawable? {
        var newDrawable: GradientDrawable? = null
        if (color != unsetColor || radius != 0f || strokeWidth != 0f || strokeColor != unsetColor) {
            newDrawable = GradientDrawable()
            newDrawable.cornerRadius = radius
            if (color != Color.TRANSPARENT) {
                newDrawable.setColor(color)
            }
            if (strokeColor != unsetColor && strokeWidth > 0) {
                newDrawable.setStroke(strokeWidth.toInt(), strokeColor)
            }
        }
        return newDrawable
    }

    /**
     * Without a default text colour, the XML text colour is kept. Entries are matched first to
     * last, so a pressed, selected view with both colours set shows the pressed colour. The empty
     * state array added last matches any state.
     */
    private fun applyTextColors() {
        if (textColor == unsetColor) {
            return
        }
        val colors = ArrayList<Int>()
        val states = ArrayList<IntArray>()
        if (pressedTextColor != unsetColor) {
            colors.add(pressedTextColor)
            states.add(intArrayOf(android.R.attr.state_pressed))
        }
        if (disabledTextColor != unsetColor) {
            colors.add(disabledTextColor)
            states.add(intArrayOf(-android.R.attr.state_enabled))
        }
        if (selectedTextColor != unsetColor) {
            colors.add(selectedTextColor)
            states.add(intArrayOf(android.R.attr.state_selected))
        }
        colors.add(textColor)
        states.add(IntArray(0))
        val colorStateList = ColorStateList(states.toTypedArray(), colors.toIntArray())
        setTextColor(colorStateList)
    }

    /**
     * Builds nothing unless a radius or stroke width is set and a background or stroke colour is
     * present. The pressed and disabled entries exclude the selected state, so a selected view
     * never uses them.
     */
    private fun applyBackground() {
        if (cornerRadius == 0f && strokeWidth == 0f) {
            return
        }
        if (backgroundColor == unsetColor && strokeColor == unsetColor) {
            return
        }
        val drawable = StateListDrawable()
        if (pressedBackgroundColor != unsetColor) {
            val d =
                createBackgroundDrawable(cornerRadius, pressedBackgroundColor) ?: return
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed,
                    -android.R.attr.state_selected), d)
        }
        if (disabledBackgroundColor != unsetColor) {
            val d =
                createBackgroundDrawable(cornerRadius, disabledBackgroundColor) ?: return
            drawable.addState(intArrayOf(-android.R.attr.state_enabled,
                -android.R.attr.state_selected), d
            )
        }
        if (selectedBackgroundColor != unsetColor) {
            val d =
                createBackgroundDrawable(cornerRadius, selectedBackgroundColor) ?: return
            drawable.addState(intArrayOf(android.R.attr.state_selected), d)
        }
        // The default entry matches any state, so a selected view with no selected colour keeps
        // the default background.
        val defaultDrawable = createBackgroundDrawable(cornerRadius, backgroundColor)
        if (defaultDrawable != null) {
            drawable.addState(intArrayOf(), defaultDrawable)
        }
        super.setBackground(drawable)
    }

    /**
     * Reports focus whenever the tag's string form is "defaultFocused", whatever the real focus
     * is.
     */
    override fun isFocused(): Boolean {
        return if (TextUtils.equals(tag?.toString(), "defaultFocused")) {
            true
        } else super.isFocused() as Boolean
    }

    /**
     * With a corner radius, the new colour becomes the default entry of a rebuilt state list.
     * Without one it is applied as a plain colour, which replaces any stroked drawable.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        if (cornerRadius > 0) {
            applyBackground()
        } else {
            super.setBackgroundColor(color)
        }
    }

    /**
     * Only when XML gave a default text colour and the new colour is not transparent does it
     * replace that default; the rebuilt list keeps the state colours. applyTextColors uses the
     * ColorStateList overload, so this does not recurse.
     */
    override fun setTextColor(color: Int) {
        if (textColor != unsetColor && color != unsetColor) {
            textColor = color
            applyTextColors()
        } else {
            super.setTextColor(color)
        }
    }
}
