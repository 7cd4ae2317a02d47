/*
 * A text view that keeps taps on spans apart from taps on the whole view. When a span callback
 * fires, it marks the tap as consumed, and the next onClick skips the caller's listener once.
 * Every constructor path installs the span movement method.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.waao.mvp.ui.widget.textView.SpanMovementFactory
import com.mobile.waao.mvp.ui.widget.textView.SpanTextObjectCallBack
import com.mobile.waao.mvp.ui.widget.textView.TextObject

class AppOnSpanClickTextView : AppCompatTextView, View.OnClickListener, SpanTextObjectCallBack {
    /**
     * Set by onSpanClick and cleared at the end of every onClick. It depends on the span callback
     * running before onClick for the same tap.
     */
    private var clickConsumed = false
    private var clickListener: OnClickListener? = null
    private var spanCallBack: SpanTextObjectCallBack? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr) {
        movementMethod = SpanMovementFactory.getInstance()
    }

    override fun onSpanClick(view: View?, textObject: TextObject?) {
        spanCallBack?.let {
            clickConsumed = true
            it.onSpanClick(view, textObject)
        }
    }

    /**
     * With no span callback the flag is never set, so tapping a span also fires the ordinary
     * listener.
     */
    override fun onClick(view: View?) {
        if (clickListener != null && !clickConsumed && clickListener != null) {
            clickListener!!.onClick(view)
        }
        clickConsumed = false
    }

    /**
     * The caller's listener is only stored here. This view registers itself as the listener so it
     * can filter out span taps.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(this)
    }

    /**
     * 设置事件回调
     */
    fun setOnSpanTextObjectCallBack(callBack: SpanTextObjectCallBack) {
        spanCallBack = callBack
    }
}
