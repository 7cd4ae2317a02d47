/*
 * Gesture callbacks for a view, each with an empty default body so an implementer overrides only
 * the events it needs. The tap callbacks return false unless overridden.
 */
package com.mobile.hebo.widget.listener

import android.view.View

interface OnDoubleClickListener {
    fun onDown(view: View) {
    }

    fun onUp(view: View) {
    }


    fun onSingleTap(x: Float, y: Float, view: View): Boolean {
        return false
    }

    fun onDoubleTap(x: Float, y: Float, view: View): Boolean {
        return false
    }

    fun onLongPress(view: View) {
    }

    fun onDrag(
        down: Float,
        move: Float,
        view: View
    ) {
    }
}
