/*
 * Receives a drag's start, and whether it ended by exiting.
 */
package com.mobile.hebo.widget.touch

interface DragBackListener {
    fun onDragStart()
    fun onDragEnd(hasExit: Boolean)
}
