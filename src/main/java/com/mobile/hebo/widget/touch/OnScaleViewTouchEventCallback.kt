/*
 * Optional scale start and end hooks, both defaulting to nothing.
 */
package com.mobile.hebo.widget.touch

interface OnScaleViewTouchEventCallback
{

    /**
     * 缩放开始
     */
    fun onScaleStart()
    {

    }

    /**
     * 缩放结束
     */
    fun onScaleEnd()
    {

    }
}
