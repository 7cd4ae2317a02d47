/*
 * Shows a list of tags in a wrapping flex layout, one inflated text view per item. Each call
 * rebuilds all children from the list. A tap on a tag wraps that item's data in a TextObject and
 * passes it to the span callback.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.bytedance.applog.tracker.Tracker
import com.google.android.flexbox.FlexboxLayout
import com.mobile.hebo.R
import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.span.TextObject

class FlexTextViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FlexboxLayout(context, attrs, defStyle) {

    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    private var spanCallBack: OnSpanTextObjectCallBack? = null

    fun setOnSpanTextObjectCallBack(callBack: OnSpanTextObjectCallBack? = null) {
        spanCallBack = callBack
    }

    /**
     * Makes the layout visible even for an empty list, in which case it is left empty.
     */
    fun setFlexStringText(textImplList: List<FlexStringTextImpl>, @ColorInt color: Int = Color.BLACK) {
        visibility = View.VISIBLE
        removeAllViews()

        for (impl in textImplList) {
            // With a null parent, the layout attributes on the inflated root are ignored, and
            // addView uses default layout parameters.
            val textView = inflater.inflate(R.layout.hb_flex_text_view, null, false) as AppCompatTextView
            textView.text = impl.getText()
            textView.setTextColor(color)
            textView.setBackgroundResource(impl.getBackground())
            // The callback is read at tap time, so one set after this call still works for
            // existing tags.
            textView.setOnClickListener {
                Tracker.onClick(it)
                spanCallBack?.onTextObjectClick(it, TextObject(impl.getData()))
            }
            addView(textView)
        }
    }

    private val inflater: LayoutInflater by inflaterLazy
}
