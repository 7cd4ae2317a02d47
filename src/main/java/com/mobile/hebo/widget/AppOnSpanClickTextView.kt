/*
 * Text view that sends span clicks to a callback and keeps the ordinary click listener from also
 * firing for the same tap. A span click sets a flag, and the next onClick skips the user listener
 * and clears the flag. This needs the span callback to arrive before the view's own onClick for
 * that tap.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bytedance.applog.tracker.Tracker
import com.mobile.hebo.span.ClickLinkMovementMethod
import com.mobile.hebo.span.OnSpanTextObjectCallBack
import com.mobile.hebo.span.TextObject

class AppOnSpanClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener, OnSpanTextObjectCallBack {

    private var callBack: OnSpanTextObjectCallBack? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Set by a span click and cleared by the next onClick, whatever the outcome.
     */
    private var spanClicked = false

    init {
        // Installs the movement method in init, so span taps are handled without any setup by the
        // caller.
        movementMethod = ClickLinkMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (clickListener != null && !spanClicked)
            clickListener!!.onClick(v)
        spanClicked = false
    }

    /**
     * Without a callback, the flag stays false, and the ordinary click listener still runs.
     */
    override fun onTextObjectClick(view: View?, textObject: TextObject?) {
        if (callBack != null) {
            spanClicked = true
            callBack!!.onTextObjectClick(view, textObject)
        }
    }

    fun setOnSpanTextObjectCallBack(callBack: OnSpanTextObjectCallBack) {
        this.callBack = callBack
    }

    /**
     * The view always registers itself as the real listener and keeps l aside. Passing null still
     * makes the view clickable.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.clickListener = l
        super.setOnClickListener(this)
    }
}
