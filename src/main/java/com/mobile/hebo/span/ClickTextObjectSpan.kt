/*
 * A ClickableSpan that passes its TextObject to an optional callback on click. It paints the text
 * in the normal or highlight color depending on highlighted, with no background, an optional
 * underline and no shadow.
 */
package com.mobile.hebo.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickTextObjectSpan @JvmOverloads constructor(
    private val textObject: TextObject,
    private val normalColor: Int,
    private val callBack: OnSpanTextObjectCallBack? = null,
    highlightColor: Int = -1,
    private val underlined: Boolean = false
) :
    ClickableSpan() {

    /**
     * Passing -1 makes the highlight equal to normalColor.
     */
    private var highlightColor: Int = if (highlightColor == -1) normalColor else highlightColor

    /**
     * Read only in updateDrawState, so a change shows once the text is drawn again.
     */
    var highlighted: Boolean = false

    override fun onClick(view: View) {
        this.callBack?.onTextObjectClick(view, this.textObject)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (this.highlighted) this.highlightColor else this.normalColor
        ds.bgColor = 0
        ds.isUnderlineText = underlined
        ds.clearShadowLayer()
    }

}
