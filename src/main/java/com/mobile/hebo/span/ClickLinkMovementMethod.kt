/*
 * Detects clicks and long presses on ClickTextObjectSpan ranges in a TextView. A down or up is
 * mapped to a character offset. A down on a span posts a LongClickCallback after the system
 * long-press timeout. An up cancels that callback and calls the first span's onClick if the press
 * was shorter. Touches outside spans and other actions go to LinkMovementMethod, and pointer-up
 * and cancel drop the pending long press. The single instance shares its callback and press time
 * across every TextView it is set on.
 */
package com.mobile.hebo.span

import android.os.SystemClock
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.mobile.hebo.utils.LogUtils
import java.lang.ref.WeakReference

class ClickLinkMovementMethod : LinkMovementMethod() {
    companion object {

        private var instance = ClickLinkMovementMethod()

        @JvmStatic
        fun getInstance(): ClickLinkMovementMethod {
            return instance
        }
    }

    /**
     * Elapsed-realtime stamp of the last down on a span, compared on up to tell a click from a
     * long press.
     */
    private var lastPressTime = 0L

    private var longClickCallback: LongClickCallback? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // The callback is built on the first touch and rebuilt on each down on a span, keeping a
        // weak reference to that touch's widget.
        val callback = this.longClickCallback
        if (callback == null) {
            this.longClickCallback = LongClickCallback(WeakReference(widget))
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {

                // Moves the touch point into layout coordinates; e.g. x 100 with 20 px total left
                // padding and scrollX 5 gives 85.
                var x = event.x
                var y = event.y
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                // A zero-length range at the offset returns every ClickTextObjectSpan covering
                // that character.
                val spans = buffer.getSpans(off, off, ClickTextObjectSpan::class.java)
                if (spans.isNotEmpty()) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            widget.removeCallbacks(this.longClickCallback)
                            this.longClickCallback = LongClickCallback(WeakReference(widget))
                            widget.postDelayed(
                                this.longClickCallback,
                                ViewConfiguration.getLongPressTimeout().toLong()
                            )
                            lastPressTime = SystemClock.elapsedRealtime()
                        }
                        MotionEvent.ACTION_UP -> {
                            widget.removeCallbacks(this.longClickCallback)
                            // With a 500 ms timeout, a down at 1000 and an up at 1300 gives 300,
                            // so a click fires; at 500 or more the long-click runnable was already
                            // due, so no click fires.
                            if (SystemClock.elapsedRealtime() - lastPressTime < ViewConfiguration.getLongPressTimeout()) {
                                LogUtils.debug("ClickLinkMovementMethod", "onClick")
                                spans[0].onClick(widget)
                            }
                        }
                    }
                    // Consuming the event keeps LinkMovementMethod from also handling a touch on a
                    // span.
                    return true
                }
                // An up off every span still cancels a long press that a down on a span scheduled.
                if (event.action == MotionEvent.ACTION_UP) {
                    widget.removeCallbacks(this.longClickCallback)
                }
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> {
                widget.removeCallbacks(this.longClickCallback)
            }

        }

        return super.onTouchEvent(widget, buffer, event)
    }


}
