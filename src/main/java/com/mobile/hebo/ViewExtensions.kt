/*
 * View helpers for density conversion, debounced clicks, soft keyboard control, scrollable text
 * fields and tap gestures. The scrolling and gesture helpers both install a touch listener, so
 * using both on one view keeps only the one set last.
 */
package com.mobile.hebo

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.GestureDetectorCompat
import com.mobile.hebo.widget.listener.OnDoubleClickListener

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
fun Context.dp2Px(dp: Float): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}


/**
 * 可以快速实现将按钮控件注册点击
 * @receiver View
 * @param listener CustomClickListener
 */
fun View.setOnCustomClickListener(listener: CustomClickListener) =
    setOnClickListener(listener)

/**
 * 可以快速实现将按钮控件注册点击
 * @receiver View
 * @param callback (View) -> Unit
 */
fun View.setOnCustomClickListener(callback: (View) -> Unit) =
    setOnCustomClickListener(object :
        CustomClickListener() {
        // Each call creates a new listener with the default 500 ms interval, so the debounce state
        // belongs to that registration alone.
        override fun onSingleClick(v: View) {
            callback(v)
        }
    })


/**
 * 关闭软键盘
 * @receiver AppCompatEditText
 */
fun AppCompatEditText.closeKeyBoard() {
    // Focus is cleared before the keyboard is hidden through the field's window token.
    this.clearFocus()
    val systemService = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    systemService.hideSoftInputFromWindow(
        this.windowToken,
        0
    )
}

/**
 * 打开软键盘
 * @receiver AppCompatEditText
 */
fun AppCompatEditText.showKeyBoard() {
    val systemService = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    systemService.showSoftInput(
        this,
        InputMethodManager.SHOW_FORCED
    )
}

/**
 * 使输入框内容可以竖直滚动
 * @receiver AppCompatEditText
 */
fun AppCompatEditText.editTextVerticalScroll() {
    // The parent is kept from intercepting touches while the field can still scroll, so the
    // field's own content moves instead of the surrounding container. Once it cannot scroll either
    // way, or the finger lifts, the parent may take over.
    setOnTouchListener { view, event ->
        if (view.id == id) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                // 是否处于竖直滚动
                if (!canScrollVertically(-1) && !canScrollVertically(1)) {
                    // We can't scroll in either direction
                    view.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            //手指松开
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Returning false lets the field still handle the event itself, for scrolling and cursor
        // placement.
        false
    }
}

/**
 * 设置双击点击事件
 * @receiver View
 * @param doubleClick OnDoubleClickListener
 */
fun View.setOnDoubleClickListener(doubleClick: OnDoubleClickListener) {
    // Single taps are reported only after a double tap is ruled out, and the coordinates are raw
    // screen positions.
    val listener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return doubleClick.onSingleTap(e.rawX, e.rawY, this@setOnDoubleClickListener)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return doubleClick.onDoubleTap(e.rawX, e.rawY, this@setOnDoubleClickListener)
        }

        override fun onLongPress(event: MotionEvent) {
            doubleClick.onLongPress(this@setOnDoubleClickListener)
        }

        override fun onDown(event: MotionEvent): Boolean {
            doubleClick.onDown(this@setOnDoubleClickListener)
            return super.onDown(event)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }
    }
    val gestureDetector = GestureDetectorCompat(context, listener)
    // onUp fires for both ACTION_UP and ACTION_CANCEL before the detector sees the event. When the
    // detector returns false, the view's own touch handling runs.
    this.setOnTouchListener(View.OnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_UP -> doubleClick.onUp(this@setOnDoubleClickListener)
            MotionEvent.ACTION_CANCEL -> doubleClick.onUp(this@setOnDoubleClickListener)
        }
        gestureDetector.onTouchEvent(event)
    })
    // Being clickable makes the view consume the down event, so later move and up events keep
    // arriving for the detector.
    isClickable = true
    isFocusable = true
    isLongClickable = true
}
