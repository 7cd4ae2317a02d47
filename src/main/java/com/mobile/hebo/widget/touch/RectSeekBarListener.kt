package com.mobile.hebo.widget.touch

interface RectSeekBarListener
{
    /**
     * seek 开始
     */
    fun onSeekStart()

    /**
     * seek 中
     */
    fun onSeekProgress(value : Int) {}

    /**
     * seek 结束
     */
    fun onSeekStop()
}
