package com.mobile.waao.mvp.ui.widget.aliyun

/**
 * Receives true on entering full screen and false on leaving it.
 */
interface OnFullScreenListener {

    /**
     * 全屏状态回调
     * @param isFullScreen true: 进入全屏，false: 退出全屏
     */
    fun onFullScreenChanged(isFullScreen: Boolean)

}
