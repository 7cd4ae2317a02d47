/*
 * Abstracts the player the controller drives: listener registration for loading, state and
 * rendering callbacks, playback control and seeking, and queries for state, video size, buffering
 * and position.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import com.aliyun.player.IPlayer

interface AliPlayerImpl {
    fun setOnLoadingStatusListener(listener: IPlayer.OnLoadingStatusListener?)
    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener?)
    fun setOnRenderingStartListener(listener: IPlayer.OnRenderingStartListener?)

    fun release()
    fun toggleMute()

    fun prepare()
    fun pausePlayback()
    fun seek(position: Long, seekMode: IPlayer.SeekMode)

    fun getPlayerState(): Int
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int

    fun getBufferedPercent():Int

    fun getCurrentPosition():Long
}
