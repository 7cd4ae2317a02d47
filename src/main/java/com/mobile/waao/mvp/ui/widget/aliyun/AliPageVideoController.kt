/*
 * A FrameLayout that inflates the video layout, holds the TextureView and the pinch-scale
 * attacher, and reacts to the player's loading, state and rendering callbacks. Player callbacks
 * are registered in bindPlayer and on attach, and cleared on detach, when player is dropped. Seek
 * gestures come from a SeekBarFrameLayout found in the Activity: onSeekStart shows the seek bar,
 * onSeekProgress adds deltas to its progress, and onSeekStop seeks the player and posts a delayed
 * message that swaps back to the thin progress bar. The bars, buffering view and container are
 * looked up in the grandparent view on each call. isSeeking stops updateVideoTime from overwriting
 * the seek bar during a drag.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

import com.aliyun.player.IPlayer
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.touch.RectSeekBarListener
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.hebo.widget.touch.SimpleScaleTextureViewAttacher
import com.mobile.hebo.widget.touch.SimpleScaleView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.time.TimeUtil
import kotlin.math.abs

class AliPageVideoController : FrameLayout, Handler.Callback,
    AliVideoController,
    IPlayer.OnLoadingStatusListener,
    IPlayer.OnRenderingStartListener,
    IPlayer.OnStateChangedListener,
        //页面滑动时缩放手势
    OnDoubleClickListener,
    RectSeekBarListener {

    private var textureView: TextureView? = null
    private var scaleView: SimpleScaleView? = null
    private var controllerView: View? = null
    private var seekTimeLayout: LinearLayout? = null
    private var totalTimeText: AppCompatTextView? = null
    private var progressTimeText: AppCompatTextView? = null
    private var seekBarFrame: SeekBarFrameLayout? = null

    private var player: AliPlayerImpl? = null

    //是否在滑动
    private var isSeeking = false
    private var animator: ValueAnimator? = null

    //全屏按钮
    private var fullScreenButton: LinearLayout? = null

    private var scaleAttacher: SimpleScaleTextureViewAttacher? = null

    private var fullScreenListener: OnFullScreenListener? = null

    /**
     * Width/height ratio above which onRenderingStart moves the full-screen button; 1.7 is just
     * below 16:9 (about 1.78).
     */
    private val ratioThreshold = 1.7f
    private val logTag = "VideoController"

    /**
     * Message code for the delayed hide that handleMessage turns into showing the progress bar
     * instead of the seek bar.
     */
    private val hideMessageWhat = 1

    /**
     * Uses the main looper with this class as callback, so handleMessage runs on the UI thread.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper(), this)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers, including inflaterLazy declared below, run after the super call
        // and before this body, so inflater is already usable here.
        initView()
        initData()
    }

    private val inflaterLazy = lazy { LayoutInflater.from(context) }
    private val inflater by inflaterLazy

    /**
     * These gesture overrides only forward to the inherited defaults.
     */
    override fun onSingleTap(x: Float, y: Float, event: View) =
        super.onSingleTap(x, y, event)

    override fun onDoubleTap(x: Float, y: Float, event: View) =
        super.onDoubleTap(x, y, event)


    override fun onDrag(x: Float, y: Float, event: View) {
        super.onDrag(x, y, event)
    }

    override fun onDown(event: View) {
        super.onDown(event)
    }

    override fun onLongPress(event: View) {
        super.onLongPress(event)
    }

    override fun onUp(event: View) {
        super.onUp(event)
    }

    private fun initData() {
    }

    private fun initView() {
        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children.
        controllerView =
            inflater.inflate(R.layout.layout_page_video_controller, this, true)
        progressTimeText = controllerView?.findViewById(R.id.seekProgressTimeTv)
        seekTimeLayout = controllerView?.findViewById(R.id.seekTimeLayout)
        totalTimeText = controllerView?.findViewById(R.id.seekTotalTimeTv)
        textureView = controllerView?.findViewById(R.id.videoTextureView)
        scaleView = controllerView?.findViewById(R.id.videoScaleTextureView)
        fullScreenButton = controllerView?.findViewById(R.id.videoFullScreenBtn)

        // The attacher needs an Activity; when the context is not an Activity it stays null and no
        // scale gestures are attached.
        if (scaleAttacher == null && context is Activity) {
            scaleAttacher = SimpleScaleTextureViewAttacher(context as Activity)
        }
        scaleAttacher?.attach(textureView, scaleView)
        fullScreenButton?.apply {
            // Only ever reports entering full screen (true).
            setOnCustomClickListener {
                fullScreenListener?.onFullScreenChanged(true)
            }
        }
    }

    //绑定滑动控制栏
    private fun bindSeekBar() {
        // seekBarFrame is null until onAttachedToWindow finds it, so this does nothing before
        // attach.
        seekBarFrame?.addSeekBarListener(this)
    }

    /**
     * 添加一个双击的事件
     */
    fun setOnDoubleClickListener(listener: OnDoubleClickListener?) {
        scaleView?.setDoubleClickListener(listener)
    }

    fun setOnFullScreenListener(listener: OnFullScreenListener?) {
        this.fullScreenListener = listener
    }

    /**
     * onDetachedFromWindow clears these listeners and drops player, so after a detach bindPlayer
     * must be called again to reconnect.
     */
    override fun bindPlayer(playerImpl: AliPlayerImpl) {
        this.player = playerImpl
        playerImpl.setOnLoadingStatusListener(this)
        playerImpl.setOnStateChangedListener(this)
        playerImpl.setOnRenderingStartListener(this)
    }

    /**
     * A null position shows as 0 and both values are cut to Int for the bars. Example: duration
     * 10000 disables seeking; 15000 or more enables it.
     */
    override fun updateVideoTime(duration: Long, position: Long?) {
        val currentPo = position ?: 0

        // While dragging, the seek bar holds the user's target, so only the thin progress bar
        // follows playback.
        if (!isSeeking) {
            getVideoSeekBarDisplay()?.progress = currentPo.toInt()
            getVideoSeekBarDisplay()?.max = duration.toInt()
        }
        seekBarFrame?.setMax(duration.toInt())
        getVideoProgressBarDisplay()?.max = duration.toInt()
        getVideoProgressBarDisplay()?.progress = currentPo.toInt()
        if (duration < 15 * 1000) {
            seekBarFrame?.setCanSeek(false)
        } else {
            seekBarFrame?.setCanSeek(true)
        }
    }

    override fun getControllerView(): View {
        return this
    }

    override fun getTextureView(): TextureView {
        // Non-null asserted; needs the inflated layout to contain videoTextureView.
        return textureView!!
    }

    private fun getVideoBufferingView(): VideoBufferingView? {
        // The buffering view sits in the grandparent, not in this controller, so this is null
        // unless attached under that hierarchy.
        val parentLayout = parent?.parent as? View
        return parentLayout?.findViewById(R.id.videoBufferingView)
    }

    /**
     * Hides the seek bar container while buffering; onLoadingEnd and onReset show it again.
     */
    override fun onLoadingBegin() {
        getSeekBarContainerLayout()?.visibility = View.GONE
        getVideoBufferingView()?.visibility = View.VISIBLE
        getVideoBufferingView()?.startLoading()
    }

    private fun getSeekBarContainerLayout() =
        (parent?.parent as? View)?.findViewById<View>(R.id.seekBarContainerLayout)

    override fun onLoadingEnd() {
        getSeekBarContainerLayout()?.visibility = View.VISIBLE
        getVideoBufferingView()?.visibility = View.GONE
        getVideoBufferingView()?.stopLoading()
    }

    override fun onLoadingProgress(percent: Int, kbps: Float) {

    }

    override fun onReset() {
        if (isFullScreen()) {
            fullScreenButton?.visibility = View.VISIBLE
        }
        // Zeroing max as well as progress leaves both bars empty until updateVideoTime sets a new
        // duration.
        getVideoSeekBarDisplay()?.also {
            it.progress = 0
            it.max = 0
        }
        getVideoProgressBarDisplay()?.also {
            it.progress = 0
            it.max = 0
        }
        getVideoSeekBarDisplay()?.visibility = View.GONE
        getVideoProgressBarDisplay()?.visibility = View.VISIBLE
        getSeekBarContainerLayout()?.visibility = View.VISIBLE
        getVideoBufferingView()?.visibility = View.GONE
        getVideoBufferingView()?.stopLoading()
    }

    private fun isFullScreen(): Boolean {
        return false
    }

    override fun setMuted(isMute: Boolean) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Searches the whole Activity, so the shared seek frame serves whichever controller
        // registered as listener; detach removes it again.
        seekBarFrame = (context as? Activity)?.findViewById(R.id.seekBarFrameLayout)
        bindSeekBar()
        // Covers a player bound before this view was attached.
        player?.apply {
            setOnLoadingStatusListener(this@AliPageVideoController)
            setOnStateChangedListener(this@AliPageVideoController)
            setOnRenderingStartListener(this@AliPageVideoController)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending hide message so it cannot fire after detach.
        handler?.removeCallbacksAndMessages(null)
        seekBarFrame?.removeSeekBarListener(this)


        player?.apply {
            setOnLoadingStatusListener(null)
            setOnStateChangedListener(null)
            setOnRenderingStartListener(null)
        }
        player = null

        // The attacher is not recreated on a later attach, since initView runs only from the
        // constructor.
        scaleAttacher?.cancelAnimation()
        scaleAttacher = null
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            hideMessageWhat -> {
                getVideoSeekBarDisplay()?.visibility = View.GONE
                getVideoProgressBarDisplay()?.visibility = View.VISIBLE
            }
        }
        // Returning false lets Handler.handleMessage run too, which does nothing for a plain
        // Handler.
        return false
    }

    private fun getVideoSeekBarDisplay(): AppCompatSeekBar? {
        val parentLayout = parent?.parent as? View
        // Disabled on every lookup so the bar only displays progress and takes no touches; seeking
        // comes through the seek frame.
        return parentLayout?.findViewById<AppCompatSeekBar>(R.id.videoSeekBarDisplay)?.apply {
            isEnabled = false
        }
    }

    private fun getVideoProgressBarDisplay(): ProgressBar? {
        val parentLayout = parent?.parent as? View
        return parentLayout?.findViewById(R.id.videoProgressBarDisplay)
    }

    /**
     * seekValue is a delta: progress 30000 with seekValue -2000 moves the bar to 28000, clamped by
     * the bar to its range; the player is only seeked in onSeekStop.
     */
    override fun onSeekProgress(seekValue: Int) {
        isSeeking = true
        val videoDuration = getVideoProgressBarDisplay()?.max ?: 0
        if (videoDuration != -1) {
            val oldProgress = getVideoSeekBarDisplay()?.progress ?: 0
            val newProgress = oldProgress + seekValue
            totalTimeText?.text = TimeUtil.formatDuration(videoDuration.toLong())
            progressTimeText?.text = TimeUtil.formatDuration(newProgress.toLong())
            getVideoSeekBarDisplay()?.max = videoDuration
            LogUtils.d(
                "RectSeekBarLayout",
                "oldProgress：$oldProgress , " +
                        "changeProgress：$seekValue" +
                        ", newProgress：$newProgress"
            )

            //计算出需要seek的位置
            getVideoSeekBarDisplay()?.progress = newProgress
        }
    }

    override fun onSeekStart() {
        isSeeking = true
        // Cancels a pending hide so the seek bar stays up during the drag.
        handler?.removeMessages(hideMessageWhat)
        seekTimeLayout?.visibility = View.VISIBLE
        getVideoSeekBarDisplay()?.visibility = View.VISIBLE
        getVideoProgressBarDisplay()?.visibility = View.GONE
    }

    override fun onSeekStop() {
        isSeeking = false
        progressTimeText?.text = ""
        seekTimeLayout?.visibility = View.GONE

        // The target is wherever the seek bar progress ended, in the same units updateVideoTime
        // supplies.
        val seekProgress = getVideoSeekBarDisplay()?.progress ?: 0
        //开始seek
        player?.seek(seekProgress.toLong(), IPlayer.SeekMode.Accurate)
        //播放seek前的状态

        if (player?.getPlayerState() == 4) {
            toggleMute()
        }
        // Restarts the 5-second timer that hides the seek bar again.
        handler?.apply {
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(hideMessageWhat, 5000L)
        }
    }

    override fun toggleMute() {
        player?.pausePlayback()
    }

    override fun onSizeChanged(slideOffset: Float, measuredVideoHeight: Float) {
        LogUtils.d(logTag, "slideOffset=${slideOffset}")

        val mTextureView = textureView!!
        val videoRadio = getVideoRadio()
        LogUtils.d(logTag, "videoRadio=$videoRadio")
        //获取控件宽高
        val width = measuredWidth
        val height = measuredHeight

        // Example: width 1080 and measuredVideoHeight 1.5 give height169 720; a 1080x1920 video
        // (ratio 0.5625) gives videoHeight 1920 and currentValue 0.375.
        val height169 = measuredWidth / measuredVideoHeight
        //按视频实际比例算出的高度
        val videoHeight = measuredWidth / videoRadio

        val currentValue = height169 / videoHeight
        LogUtils.d(logTag, "height169=${height169} , videoHeight=${videoHeight}")
        animator?.end()
        //那就间隔3像素
        val disValue = 3
        // Heights within 3 px count as matching and are only translated; otherwise the view scales
        // about its top centre.
        if (abs(videoHeight - height169) > disValue) {
            LogUtils.d(logTag, "缩放")
            //需要缩放，以顶部中点为缩放中心
            mTextureView.pivotX = width * 0.5f
            mTextureView.pivotY = 0f
            // Continuing the example, slideOffset 0.5 gives 1 - 0.5 * 0.625 = 0.6875, shrinking
            // toward currentValue as the offset grows.
            val scaleValue = 1 - abs(abs(slideOffset) * (1 - currentValue))
            if (!java.lang.Float.isNaN(scaleValue)) {
                mTextureView.scaleY = scaleValue
                mTextureView.scaleX = scaleValue
            } else {
                mTextureView.scaleY = 1F
                mTextureView.scaleX = 1F
            }
            //如果完全关闭的状态
            if (slideOffset == 1F) {
                mTextureView.scaleY = currentValue
                mTextureView.scaleX = currentValue
            }
        } else {
            LogUtils.d(logTag, "平移")
            //占满宽度，只需要平移就可以
            val translationY = (height - videoHeight) / 2 * slideOffset
            LogUtils.d(logTag, "translationY=${translationY}")
            mTextureView.translationY = -translationY
        }
    }

    private fun getVideoRadio(): Float {
        val width = player?.getVideoWidth() ?: -1
        val height = player?.getVideoHeight() ?: -1
        // With no player both sides are -1 and the ratio is 1; a zero height gives Infinity, or
        // NaN when width is also 0.
        return width / (height * 1f)
    }

    override fun onStateChanged(newState: Int) {
        // Paused keeps the seek bar showing with no hide timer; any other state restarts the
        // 5-second hide.
        if (newState == IPlayer.paused) {
            handler?.removeMessages(hideMessageWhat)
            getVideoSeekBarDisplay()?.visibility = View.VISIBLE
            getVideoProgressBarDisplay()?.visibility = View.GONE
        } else {
            handler?.apply {
                removeCallbacksAndMessages(null)
                sendEmptyMessageDelayed(hideMessageWhat, 5000L)
            }
        }
    }

    override fun onRenderingStart() {
        if (isFullScreen()) {
            val videoRadio = getVideoRadio()
            if (videoRadio > ratioThreshold) {
                val height169 = measuredWidth / ratioThreshold
                val topMargin = (measuredHeight + height169) * 0.5f
                val fullScreenButton = fullScreenButton
                (fullScreenButton?.layoutParams as FrameLayout.LayoutParams).apply {
                    this.topMargin = topMargin.toInt() + dpToPx(25f)
                }.also {
                    fullScreenButton?.layoutParams = it
                    fullScreenButton?.visibility = View.VISIBLE
                }
            } else {
                fullScreenButton?.visibility = View.GONE
            }
        }
    }
}
