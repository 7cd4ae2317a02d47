/*
 * An edit text that shows a smaller text size while it is empty and its XML size once it has text.
 * This only happens when the minimum-size attribute is positive. The constructor records the
 * default size and shrinks a view that starts empty; onTextChanged then switches between the two
 * sizes on every edit.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.mobile.waao.R

class HBAppCompatExitText: AppCompatEditText {

    /**
     * Both sizes are in pixels. A value of -1 or any other non-positive minimum turns the
     * switching off.
     */
    private var minTextSize = -1.0f
    private var defaultTextSize = -1.0f
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBAppCompatExitText)
        minTextSize = typedArray.getDimension(0, -1.0f)
        typedArray.recycle()
        // The XML text size is remembered as the default, and the view starts at minTextSize when empty.
        if (minTextSize > 0) {
            defaultTextSize = textSize
            if (text.isNullOrEmpty()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
            }
        }
    }

    /**
     * While the superclass constructor runs, both fields still hold 0, so early text callbacks
     * leave the size alone. Example: with a minimum of 24px and a default of 42px, clearing the
     * text gives 24px and typing one character gives 42px.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        if ((text?.length ?: 0) == 0 && minTextSize > 0 && defaultTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
        }else{
            if (minTextSize > 0 && defaultTextSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            }
        }
    }
}
