package com.mobile.waao.mvp.ui.widget.aliyun

import android.view.TextureView
import android.view.View

/**
 * Contract between the player and its controls; onSizeChanged and onReset default to doing
 * nothing.
 */
interface AliVideoController {
    /**
     * 当视频尺寸变化时调用
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     */
    fun onSizeChanged(videoWidth: Float, videoHeight: Float) {}

    /**
     * 刷新当前播放时间
     * @param currentTime 当前播放时间
     * @param totalTime 总时长（可选）
     */
    fun updateVideoTime(currentTime: Long, totalTime: Long? = null)

    /**
     * 绑定播放器实例
     * @param player AliPlayerImpl 实例
     */
    fun bindPlayer(player: AliPlayerImpl)

    /**
     * 设置静音状态
     */
    fun setMuted(isMuted: Boolean)

    /**
     * 重置控制器状态
     */
    fun onReset() {}

    fun toggleMute()

    fun getControllerView() : View

    /**
     * The list implementation throws if its texture view was not found.
     */
    fun getTextureView(): TextureView

}
