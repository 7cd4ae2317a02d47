/*
 * Text view whose text colours and rounded, stroked background depend on the pressed, disabled and
 * selected states, all read from styled attributes. The constructor reads every attribute and then
 * builds a ColorStateList and a StateListDrawable from the colours that were set.
 * setBackgroundColor and setTextColor are overridden so that later calls keep those state rules. A
 * colour value of 0 means "not set" throughout.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.hebo.R

class HBAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Because 0 marks a colour as unset, a fully transparent colour (0) in any attribute is
     * treated as absent.
     */
    private val unsetColor = 0
    private var normalTextColor = unsetColor
    private var clickTextColor = unsetColor
    private var disabledTextColor = unsetColor
    private var selectedTextColor = unsetColor
    private var normalBackgroundColor = unsetColor
    private var clickBackgroundColor = unsetColor
    private var disabledBackgroundColor = unsetColor
    private var selectedBackgroundColor = unsetColor
    private var strokeColor = unsetColor
    private var strokeWidth = 0f
    private var cornerRadius = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBAppCompatTextView)
        normalTextColor = typedArray.getColor(R.styleable.HBAppCompatTextView_textNormalColor, unsetColor)
        clickTextColor = typedArray.getColor(R.styleable.HBAppCompatTextView_textClickColor, unsetColor)
        disabledTextColor = typedArray.getColor(R.styleable.HBAppCompatTextView_textDisableColor, unsetColor)
        selectedTextColor = typedArray.getColor(R.styleable.HBAppCompatTextView_textSelectColor, unsetColor)
        normalBackgroundColor = typedArray.getColor(R.styleable.HBAppCompatTextView_backgroundNormalColor, unsetColor)
        clickBackgroundColor = typedArray.getColor(R.styleable.HBAppCompatTextView_backgroundClickColor, unsetColor)
        disabledBackgroundColor = typedArray.getColor(R.styleable.HBAppCompatTextView_backgroundDisableColor, unsetColor)
        selectedBackgroundColor = typedArray.getColor(R.styleable.HBAppCompatTextView_backgroundSelectColor, unsetColor)
        cornerRadius = typedArray.getDimension(R.styleable.HBAppCompatTextView_backgroundConnerRadius, 0f)
        strokeColor = typedArray.getColor(R.styleable.HBAppCompatTextView_backgroundStrokeColor, unsetColor)
        strokeWidth = typedArray.getDimension(R.styleable.HBAppCompatTextView_backgroundStrokeWidth, 0f)
        typedArray.recycle()
        // Both builders run after every field is read, since each one checks several fields
        // together.
        updateTextColor()
        updateBackground()
        includeFontPadding = false
    }

    /**
     * Stores the colour as the new normal background; with rounded corners it rebuilds the state
     * drawable and keeps the radius and stroke. Otherwise it falls back to a plain colour, which
     * drops any state background.
     */
    override fun setBackgroundColor(color: Int) {
        normalBackgroundColor = color
        if (cornerRadius > 0) {
            updateBackground()
        } else {
            super.setBackgroundColor(color)
        }
    }

    /**
     * When a normal text colour came from attributes, the passed colour is ignored and the
     * attribute state list is applied again.
     */
    override fun setTextColor(color: Int) {
        if (normalTextColor != unsetColor) {
            updateTextColor()
        } else {
            super.setTextColor(color)
        }
    }

    /**
     * Reports focused whenever the tag's string form equals "defaultFocused", whatever the real
     * focus is.
     */
    override fun isFocused(): Boolean {
        if (TextUtils.equals(tag?.toString(), "defaultFocused")) {
            return true
        }
        return super.isFocused()
    }

    /**
     * Without a normal colour, the view keeps whatever text colour the base class set.
     */
    private fun updateTextColor() {
        if (normalTextColor == unsetColor) {
            return
        }

        // ColorStateList picks the first matching entry, so the order sets priority: pressed, then
        // disabled, then selected. An empty state set comes last and matches everything. A pressed
        // and selected view therefore shows the click colour.
        val colors = arrayListOf<Int>()
        val states = arrayListOf<IntArray>()
        if (clickTextColor != unsetColor) {
            colors.add(clickTextColor)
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
        colors.add(normalTextColor)
        states.add(intArrayOf())
        super.setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
    }

    private fun updateBackground() {
        // With no radius and no stroke width, the background from XML is left alone.
        if (cornerRadius == 0f && strokeWidth == 0f) {
            return
        }
        if (normalBackgroundColor == unsetColor && strokeColor == unsetColor) {
            return
        }

        // StateListDrawable also picks the first matching entry. Pressed and disabled entries
        // require not-selected, so while selected only the selected entry or the normal fallback
        // can match.
        val stateListDrawable = StateListDrawable()
        if (clickBackgroundColor != unsetColor) {
            val pressedDrawable = createGradientDrawable(cornerRadius, clickBackgroundColor)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected), pressedDrawable)
        }
        if (disabledBackgroundColor != unsetColor) {
            val disabledDrawable = createGradientDrawable(cornerRadius, disabledBackgroundColor)
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected), disabledDrawable)
        }
        if (selectedBackgroundColor != unsetColor) {
            val selectDrawable = createGradientDrawable(cornerRadius, selectedBackgroundColor)
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
        }
        val normalDrawable = createGradientDrawable(cornerRadius, normalBackgroundColor)
        if (normalDrawable != null) {
            stateListDrawable.addState(intArrayOf(), normalDrawable)
        }
        super.setBackground(stateListDrawable)
    }

    /**
     * Every drawable shares the view's stroke settings; only the fill colour differs between
     * states.
     */
    private fun createGradientDrawable(cornerRadius: Float, bgColor: Int): GradientDrawable? {
        if (bgColor == unsetColor && cornerRadius == 0f && strokeWidth == 0f && strokeColor == unsetColor) {
            return null
        }
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = cornerRadius
        // A fill colour of 0 leaves the shape without a fill, so only the stroke is drawn.
        if (bgColor != 0) {
            gradientDrawable.setColor(bgColor)
        }
        if (strokeColor != unsetColor && strokeWidth > 0) {
            // The stroke width is cut down to whole pixels, so 1.5 becomes 1.
            gradientDrawable.setStroke(strokeWidth.toInt(), strokeColor)
        }
        return gradientDrawable
    }
}
