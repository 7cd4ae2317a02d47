/*
 * Joins the text of every SpannableStringTextImpl into one string, each followed by the separator,
 * then covers each item's own range with a click span and a rounded background span so items can
 * be tapped and look like tags. An empty list clears the text and hides the view. The callback
 * must be set before setTextImpls, because each ClickTextObjectSpan is built with the callback
 * held at that moment.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.hebo.dp2Px
import com.mobile.hebo.span.ClickTextObjectSpan
import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.span.TextObject

/**
 * 将多段可点击、带圆角背景的文字用分隔符拼接显示的 TextView
 */

class SpannableStringTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 分割符的类型
    private var separator: String = "  "

    private var callBack: OnSpanTextObjectCallBack? = null

    /**
     * LinkMovementMethod is what routes taps on the text to the click spans.
     */
    init {
        // 让 ClickableSpan 可以响应点击
        movementMethod = LinkMovementMethod()
    }


    fun setOnSpanTextObjectCallBack(callback: OnSpanTextObjectCallBack? = null) {
        this.callBack = callback
    }

    /**
     * 设置文字
     */
    fun setTextImpls(textImplList: List<SpannableStringTextImpl>, separator: String, lineColor: Int = Color.BLACK) {

        if (textImplList.isEmpty()) {
            text = ""
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        this.separator = separator
        // Offset where the current item's text starts in the joined string; it grows by the text
        // plus separator length per item.
        var needStartPosition = 0
        // 先拼接文字
        val spannable = SpannableStringBuilder()
        textImplList.forEach {
            spannable.append(it.getText())
            spannable.append(separator)
        }

        // 再增加点击和背景
        textImplList.forEach {
            val text = it.getText()
            val tag = it.getTag()
            val tagTextImpl = TextObject(tag)
            val clickTextObjectSpan = ClickTextObjectSpan(tagTextImpl, lineColor, callBack)
            // The range ends at the item's last character, so the separator between items gets
            // neither click nor background.
            spannable.setSpan(clickTextObjectSpan, needStartPosition, needStartPosition + text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // 新增背景色
            val spanColor: Int = Color.parseColor("#AD40FF")
            val font = context.dp2Px(2f)

            val roundedBackgroundSpan = RoundedBackgroundSpan(spanColor, lineColor, font.toFloat())
            spannable.setSpan(roundedBackgroundSpan, needStartPosition, needStartPosition + text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // Example: texts "ab" and "cde" with separator "  " give spans 0..2 and 4..7 in "ab
            // cde  ", since the second start is 2 + 2.
            needStartPosition += (text.length + separator.length)
        }

        setText(spannable)
    }
}
