/*
 * Supplies the pull mode DragBackLayout reads on each touch.
 */
package com.mobile.hebo.widget.touch

interface DragBackModeCallback
{
    @DragBackMode
    fun getDragPullMode(): Int
}
