/*
 * Drives a card video's controls from Aliyun player callbacks and touch-seek gestures. It inflates
 * a layout holding the TextureView, registers itself as the player's loading, state and rendering
 * listener in bindPlayer, and finds the seek bar, progress bar, buffering view and
 * SeekBarFrameLayout by walking up its ancestors. Progress flows in through updateVideoTime into
 * both bars, drag deltas from SeekBarFrameLayout move the seek bar, and onSeekStop seeks the
 * player to that position. A main-looper Handler swaps the visible seek bar back to the thin
 * progress bar 5 seconds after seeking stops or playback leaves the paused state.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.aliyun.player.IPlayer
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.touch.RectSeekBarListener
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.waao.R

class AliCardVideoController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Handler.Callback, IPlayer.OnLoadingStatusListener,
    IPlayer.OnStateChangedListener, IPlayer.OnRenderingStartListener, OnDoubleClickListener,
    RectSeekBarListener, AliVideoController {

    private var textureView: TextureView? = null
    private var seekBarFrameLayout: SeekBarFrameLayout? = null
    private var fullScreenListener: OnFullScreenListener? = null
    private var player: AliPlayerImpl? = null
    /**
     * Set by onSeekStart and onSeekProgress, cleared by onSeekStop; while set, updateVideoTime
     * leaves the seek bar alone so playback ticks don't overwrite the drag position.
     */
    private var isDragging = false
    /**
     * Message code for the delayed hide that handleMessage turns into showing the progress bar
     * instead of the seek bar.
     */
    private val hideMessageWhat = 0x0001
    /**
     * Bound to the main looper with this controller as callback, so handleMessage runs on the UI
     * thread.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper(), this)
    private var inflatedView: View? = null
    private val inflaterLazy = lazy { LayoutInflater.from(context) }

    init {
        initView()
        setupListeners()
    }

    private fun getInflater(): LayoutInflater {
        return inflaterLazy.value
    }

    private fun initView() {
        // With attachToRoot true, inflate returns this controller itself, so inflatedView is the
        // root and findViewById searches the inflated children.
        getInflater().inflate(R.layout.layout_card_video_controller, this, true)
            .let { inflatedView = it }

        textureView = inflatedView?.findViewById(R.id.videoTextureView)
    }

    private fun setupListeners() {
    }

    private fun addSeekBarListener() {
        seekBarFrameLayout?.addSeekBarListener(this)
    }

    fun setOnFullScreenListener(listener: OnFullScreenListener?) {
        this.fullScreenListener = listener
    }

    override fun bindPlayer(playerImpl: AliPlayerImpl) {
        this.player = playerImpl
        playerImpl.setOnLoadingStatusListener(this)
        playerImpl.setOnStateChangedListener(this)
        playerImpl.setOnRenderingStartListener(this)
    }

    override fun updateVideoTime(duration: Long, progress: Long?) {
        val videoProgressDuration = progress ?: 0L

        // During a drag the seek bar keeps the user's position, while the progress bar below is
        // still updated.
        if (!isDragging) {
            getVideoSeekBarDisplay()?.progress =
                videoProgressDuration.toInt()
            getVideoSeekBarDisplay()?.max =
                duration.toInt()
        }
        seekBarFrameLayout?.setMax(duration.toInt())
        getVideoProgressBarDisplay()?.max = (duration.toInt())
        getVideoProgressBarDisplay()?.progress =
            videoProgressDuration.toInt()

        // Seeking is only allowed for videos of at least 15 seconds
        if (duration < 15000) {
            seekBarFrameLayout?.setCanSeek(false)
        } else {
            seekBarFrameLayout?.setCanSeek(true)
        }
    }

    override fun getControllerView(): View {
        return this
    }

    override fun getTextureView(): TextureView {
        // Throws if the inflated layout has no videoTextureView.
        return textureView!!
    }

    override fun setMuted(muted: Boolean) {
    }

    private fun getVideoBufferingView(): VideoBufferingView? {
        // The buffering view sits two ancestors up, while the bars are three up; every call
        // repeats the lookup and yields null while detached.
        return (parent?.parent as? View)?.findViewById(R.id.videoBufferingView)
    }

    override fun onLoadingEnd() {
        getVideoBufferingView()?.visibility = GONE
        getVideoBufferingView()?.stopLoading()
    }

    override fun onLoadingBegin() {
        getVideoBufferingView()?.visibility = VISIBLE
        getVideoBufferingView()?.startLoading()
    }

    override fun onLoadingProgress(progress: Int, percent: Float) {

    }

    override fun onRenderingStart() {
    }

    override fun onReset() {
        getVideoSeekBarDisplay()?.progress = 0
        getVideoSeekBarDisplay()?.max = 0
        getVideoProgressBarDisplay()?.progress = 0
        getVideoProgressBarDisplay()?.max = 0
        getVideoSeekBarDisplay()?.visibility = GONE
        getVideoProgressBarDisplay()?.visibility = VISIBLE
        getVideoBufferingView()?.visibility = GONE
        getVideoBufferingView()?.stopLoading()
    }

    override fun onSizeChanged(width: Float, height: Float) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SeekBarFrameLayout is only looked up here, so drag callbacks arrive only once the
        // controller is attached inside the expected hierarchy.
        seekBarFrameLayout = (parent?.parent?.parent as? View)?.findViewById(R.id.seekBarFrameLayout)
        addSeekBarListener()
        // After a detach, player is null, so listeners come back only through a new bindPlayer
        // call.
        player?.let { p ->
            p.setOnLoadingStatusListener(this)
            p.setOnStateChangedListener(this)
            p.setOnRenderingStartListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping pending hide messages keeps handleMessage from touching views after detach.
        handler?.removeCallbacksAndMessages(null)
        seekBarFrameLayout?.removeSeekBarListener(this)
        player?.let { p ->
            p.setOnLoadingStatusListener(null)
            p.setOnStateChangedListener(null)
            p.setOnRenderingStartListener(null)
        }
        player = null
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            hideMessageWhat -> {
                getVideoSeekBarDisplay()?.visibility = GONE
                getVideoProgressBarDisplay()?.visibility = VISIBLE
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

    private fun getVideoSeekBarDisplay(): AppCompatSeekBar? {
        return (parent?.parent?.parent as? View)?.findViewById<AppCompatSeekBar>(R.id.videoSeekBarDisplay)
            ?.apply {
                // Every lookup disables the seek bar, so it only displays progress; touch moves it
                // through SeekBarFrameLayout's callbacks instead.
                isEnabled = false
            }
    }

    private fun getVideoProgressBarDisplay(): ProgressBar? {
        return (parent?.parent?.parent as? View)?.findViewById(R.id.videoProgressBarDisplay)
    }

    fun setOnDoubleClickListener(listener: OnDoubleClickListener?) {

    }

    override fun onSeekProgress(seekProgress: Int) {
        isDragging = true
        val totalDuration = getVideoProgressBarDisplay()?.max ?: 0
        // A max of -1 aborts the update; with no progress bar found, the 0 fallback continues with
        // max 0.
        if (totalDuration == -1) return
        val currentProgress = getVideoSeekBarDisplay()?.progress ?: 0
        // seekProgress is a delta: progress 3000 with seekProgress 500 gives 3500, and setting it
        // on the seek bar clamps it to 0..max, with max copied from the progress bar just before.
        val newProgress = currentProgress + seekProgress
        getVideoSeekBarDisplay()?.max = totalDuration
        LogUtils.log(
            "RectSeekBarLayout", "oldProgress：$currentProgress" + " , " + "changeProgress：$seekProgress" + ", " + "newProgress：$newProgress"
        )
        // 更新进度条
        getVideoSeekBarDisplay()?.progress = newProgress
    }

    override fun onSeekStart() {
        isDragging = true
        // Cancels a pending hide so the seek bar stays visible for the whole drag.
        handler?.removeMessages(hideMessageWhat)
        getVideoSeekBarDisplay()?.visibility = VISIBLE
        getVideoProgressBarDisplay()?.visibility = GONE
    }

    override fun onSeekStop() {
        isDragging = false
        // 获取当前播放位置
        val position = getVideoSeekBarDisplay()?.progress ?: 0

        // Seeks in Accurate mode to the seek bar position that onSeekProgress built up.
        player?.seek(position.toLong(), IPlayer.SeekMode.Accurate)
        // When getPlayerState returns 4, toggleMute is called, which pauses playback.
        if (player?.getPlayerState() == 4) {
            toggleMute()
        }

        handler?.removeCallbacksAndMessages(null)
        // Restarts the 5000 ms countdown after which handleMessage swaps back to the progress bar.
        handler?.sendEmptyMessageDelayed(hideMessageWhat, 5000)
    }

    override fun toggleMute() {
        player?.pausePlayback()
    }

    override fun onStateChanged(newState: Int) {
        // Pausing shows the seek bar with no timeout; any other state restarts the 5000 ms hide
        // countdown, so repeated state changes keep pushing it back.
        if (newState == IPlayer.paused) {
            handler?.removeMessages(hideMessageWhat)
            getVideoSeekBarDisplay()?.visibility = VISIBLE
            getVideoProgressBarDisplay()?.visibility = GONE
        } else {
            // 移除所有未完成的消息
            handler?.removeCallbacksAndMessages(null)

            // 发送一个新的消息
            handler?.sendEmptyMessageDelayed(
                hideMessageWhat, 5000
            )
        }
    }
}
