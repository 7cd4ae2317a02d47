/*
 * Receives page gestures together with the page position. Every method has a default, so
 * implementers override only what they need. The Boolean methods default to false, meaning not
 * handled.
 */
package com.mobile.waao.mvp.ui.adapter

import android.view.View

interface OnItemDoubleClickListener {

    fun onItemDrag(x: Float, y: Float, position: Int, v: View) {

    }

    fun onItemUp(position: Int, view: View) {

    }

    fun onItemDown(position: Int, view: View) {

    }

    fun onItemLongPress(position: Int, view: View): Boolean {
        return false
    }

    fun onItemSingleTap(x: Float, y: Float, position: Int, view: View): Boolean {
        return false
    }

    fun onItemDoubleTap(x: Float, y: Float, position: Int, view: View): Boolean {
        return false
    }
}
