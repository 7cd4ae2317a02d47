/*
 * A FrameLayout that inflates a video controller layout, gives its TextureView to a player, and
 * shows a mute button, a time label and a buffering indicator. bindPlayer stores the player and
 * registers this view as its loading listener, so onLoadingBegin and onLoadingEnd show or hide the
 * buffering view. Mute clicks reach the player only after bindPlayer has been called.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.player.IPlayer
import com.bytedance.applog.tracker.Tracker
import com.mobile.waao.R
import com.mobile.waao.app.time.TimeUtil

class AliRecyclerVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AliVideoController, IPlayer.OnLoadingStatusListener {

    /** view */
    private var textureView: TextureView? = null

    private var timeTextView: AppCompatTextView? = null

    private var muteImageView: AppCompatImageView? = null

    private var player: AliPlayerImpl? = null

    private var bufferingView: VideoBufferingView? = null

    private val inflater : LayoutInflater by lazy { LayoutInflater.from(context) }

    init {
        // initViews must run first: the click listener is attached to muteImageView, which stays
        // null until the layout is inflated.
        initViews()
        setupClickListeners()
        init()
    }

    private fun init() {
    }

    override fun bindPlayer(player: AliPlayerImpl) {
        this.player = player
        // Without this registration the buffering indicator never appears.
        player.setOnLoadingStatusListener(this)
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        val view = inflater.inflate(R.layout.layout_recycler_video_controller, this, true)
        textureView = view.findViewById(R.id.videoTextureView)
        timeTextView = view.findViewById(R.id.videoTimeTextView)
        muteImageView = view.findViewById(R.id.videoMuteImageView)
        bufferingView = view.findViewById(R.id.videoBufferingView)
    }


    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // The click is reported to Tracker before the player's mute state is toggled.
        muteImageView?.setOnClickListener { view ->
            Tracker.onClick(view)
            toggleMute()
        }
    }

    /**
     * 刷新当前播放时间
     * @param currentTime 当前播放时间
     * @param totalTime 总时长（可选）
     */
    override fun updateVideoTime(currentTime: Long, totalTime: Long?) {
        // With totalTime null the label shows currentTime as is (3000 formats 3000); with
        // totalTime 10000 it formats 3000 - 10000 = -7000.
        val time = currentTime - (totalTime ?: 0L)
        timeTextView?.text = TimeUtil.formatDuration(time)
    }

    /**
     * 设置静音状态
     */
    override fun setMuted(isMuted: Boolean) {
        // Only the icon changes here; the player's mute state is not touched.
        if (isMuted) {
            muteImageView?.setImageResource(R.drawable.ali_video_mute)
        } else {
            muteImageView?.setImageResource(R.drawable.ali_video_not_mute)
        }
    }

    /**
     * Throws if the inflated layout has no videoTextureView.
     */
    override fun getTextureView(): TextureView = textureView!!

    override fun getControllerView(): View = this


    override fun toggleMute() {
        // Does nothing until bindPlayer has been called.
        player?.toggleMute()
    }

    /**
     * 缓冲结束
     */
    override fun onLoadingEnd() {
        // Hiding the view and stopping its loading state together keep the two in step.
        bufferingView?.visibility = GONE
        bufferingView?.stopLoading()
    }

    /**
     * 缓冲开始
     */
    override fun onLoadingBegin() {
        bufferingView?.visibility = VISIBLE
        bufferingView?.startLoading()
    }

    /**
     * 缓冲进度
     */
    override fun onLoadingProgress(percent: Int, kbps: Float) {
    }

}
