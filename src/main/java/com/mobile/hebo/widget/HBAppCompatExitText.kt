/*
 * Edit text that draws its hint at a separate size from typed text. The size is switched each time
 * the text becomes empty or non-empty. The hint size comes from a styled attribute; without a
 * positive value, the view acts like a plain AppCompatEditText.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.mobile.hebo.R

class HBAppCompatExitText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * EditText 提示大小
     */
    private var hintSize = -1f

    /**
     * EditText 默认输入文字大小
     */
    private var originalTextSize = -1f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBAppCompatExitText)
        hintSize = typedArray.getDimension(R.styleable.HBAppCompatExitText_textHintSize, -1f)

        typedArray.recycle()

        // The styled text size is saved before the hint size replaces it, so it can be restored
        // once the user types.
        if (hintSize > 0) {
            originalTextSize = textSize
            setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Null text counts as empty. Setting the same size again on every keystroke only repeats
        // the same value.
        if ((text?.length ?: 0) == 0) {
            if (hintSize > 0 && originalTextSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize)
            }
        } else {
            if (hintSize > 0) {
                if (originalTextSize > 0) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                }
            }
        }
    }
}
