/*
 * A NestedScrollView whose own touch handling can be switched off. While `interceptTouchEvent` is
 * true, it neither intercepts nor consumes touches, so they reach its children. Exceptions from
 * the superclass are printed, and the touch is reported as not handled.
 */
package com.mobile.hebo.widget.touch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class TouchNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * When true, both overrides return false without calling the superclass.
     */
    var interceptTouchEvent = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (interceptTouchEvent) false else super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (interceptTouchEvent) false else super.onTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
