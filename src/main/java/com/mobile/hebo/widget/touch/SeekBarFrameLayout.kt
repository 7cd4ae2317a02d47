/*
 * Turns horizontal drags inside a band of this layout into seek steps. A down inside seekRect
 * makes the layout intercept the whole gesture, and GestureDetector scroll callbacks convert
 * finger travel into progress increments for every registered RectSeekBarListener. While seeking,
 * ancestors found by walking the parent chain have their own gestures disabled, and stopSeek
 * restores them on up or cancel. The band is rebuilt from padding and the two clip attributes
 * whenever the size changes.
 */
package com.mobile.hebo.widget.touch

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewParent
import android.widget.FrameLayout
import com.gw.swipeback.SwipeBackLayout
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.R
import com.mobile.hebo.widget.viewpager.HBViewPager
import com.yuyakaido.android.cardstackview.CardStackView

/**
 * 进度条
 * 手机左右滑动 触发进度条滑动行为
 */
class SeekBarFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), GestureDetector.OnGestureListener{

    // region 变量
    private var swipeBackLayout: SwipeBackLayout? = null
    /**
     * Ancestors cached by findScrollParents. Each stays null if no such parent exists.
     */
    private var viewPager: HBViewPager? = null
    private var cardStackView: CardStackView? = null
    private var nestedScrollView: TouchNestedScrollView? = null
    /**
     * Progress range for a full-width drag. Zero makes every reported step zero.
     */
    private var max = 0
    private var seeking = false // 是否正在seek
    private var canSeek = false // 是否可以seek
    private var clipTopPadding = 0f // 裁剪的区域
    private var clipBottomPadding = 0f
    private val seekBarListeners : MutableList<RectSeekBarListener> = mutableListOf()
    private lateinit var gestureDetector: GestureDetector
    /**
     * Empty until the first size change, so downs before layout never start a seek.
     */
    private var seekRect = RectF()
    // endregion

    init{
        gestureDetector = GestureDetector(context,this)
        readAttributes(context, attrs)
    }


    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SeekBarFrameLayout)
        // Both clip values default to 0 px when the attributes are absent.
        clipTopPadding = ta.getDimensionPixelSize(
            R.styleable.SeekBarFrameLayout_clipTopPadding,0).toFloat()
        clipBottomPadding = ta.getDimensionPixelSize(
            R.styleable.SeekBarFrameLayout_clipBottomPadding,0).toFloat()
        ta.recycle()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            findScrollParents()
            LogUtils.debug("RectSeekBarLayout","------x："+ev.x+" ，y："+"$"+ev.y+"-----")
            // Decided once per gesture, on down. Returning true from then on routes every later
            // event to onTouchEvent, not to the children.
            seeking = seekRect.contains(ev.x,ev.y)
        }
        if(seeking){
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (seeking) {
                    // seeking was set by onInterceptTouchEvent on this same down, so this starts
                    // the claimed gesture.
                    startSeek()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (seeking) {
                    stopSeek()
                }
            }
        }
        // Only seek gestures feed the detector, and they are always consumed so the rest of the
        // stream keeps arriving here.
        return if (seeking) {
            gestureDetector.onTouchEvent(ev)
            true
        } else {
            super.onTouchEvent(ev)
        }
    }

    /**
     * 开始 colorRect的seek
     */
    private fun startSeek(){
        LogUtils.debug("RectSeekBarLayout","-----------------------------------------------------------------")
        LogUtils.debug("RectSeekBarLayout","onSeekStart")
        seeking = true

        for (listener in seekBarListeners) {
            listener.onSeekStart()
        }
        // Disables competing ancestor gestures for the seek. stopSeek undoes each of these, so a
        // change here needs a matching change there.
        swipeBackLayout?.swipeEnabled = false
        viewPager?.run {
            enableSwitchPage = false
        }
        nestedScrollView?.interceptTouchEvent = true

        cardStackView?.setInterceptTouchEvent(true)
    }

    /**
     * 停止seek colorRect的seek
     */
    private fun stopSeek(){
        LogUtils.debug("RectSeekBarLayout","onSeekStop")
        LogUtils.debug("RectSeekBarLayout","-----------------------------------------------------------------")
        seeking = false

        for (listener in seekBarListeners) {
            listener.onSeekStop()
        }

        swipeBackLayout?.swipeEnabled = true
        viewPager?.run {
            enableSwitchPage = true
        }

        nestedScrollView?.interceptTouchEvent = false

        cardStackView?.setInterceptTouchEvent(false)
    }

    /**
     * 添加colorRect的seek的监听器
     */
    fun addSeekBarListener(listener: RectSeekBarListener?){
        if (listener != null) {
            LogUtils.debug("RectSeekBarLayout","addColorRectSeekBarListener")
            // Duplicates are ignored, so each listener hears each callback once.
            if (!seekBarListeners.contains(listener)) {
                seekBarListeners.add(listener)
            }
        }
    }

    fun removeSeekBarListener(listener: RectSeekBarListener?){
        if (listener != null) {
            LogUtils.debug("RectSeekBarLayout","addColorRectSeekBarListener")
            seekBarListeners.remove(listener)
        }
    }

    fun setCanSeek(canSeek: Boolean){
        this.canSeek = canSeek
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Registrations do not survive detach, so a re-attached layout needs its listeners added
        // again.
        seekBarListeners.clear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogUtils.debug("RectSeekBarLayout","------w："+w+" ，h："+h+"-----")

        seekRect = when {
            // With a clip set, the band is clipTopPadding tall and ends clipBottomPadding above
            // the bottom. For example, height 800, bottom clip 100 and top clip 200 give a band
            // from 500 to 700. Otherwise the band spans the padded content area.
            clipTopPadding > 0 || clipBottomPadding > 0 -> {
                val bottom = (height - clipBottomPadding)
                val top = bottom - clipTopPadding
                RectF(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), bottom )
                .also {
                    LogUtils.debug("RectSeekBarLayout",it.toString())
                }
            }
            else -> {
                RectF(paddingLeft.toFloat(), (paddingTop - clipTopPadding), (width - paddingRight).toFloat(), (h - paddingBottom - clipBottomPadding))
            }
        }
    }

    override fun onDown(e: MotionEvent?): Boolean {
        // The detector only receives seek gestures, where this is true, which lets scroll
        // callbacks follow.
        return seeking
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val viewWidth = width - paddingLeft - paddingRight
        // distanceX is the previous x minus the current x, so it is negated to make rightward
        // travel positive. Each call reports an increment, not a position. With a 1000 px content
        // width and max 100, a 50 px move right gives 5. toInt drops fractions, so moves under 10
        // px report 0.
        val percent = distanceX / viewWidth *1.0f
        val value = max * percent * -1f
        LogUtils.debug("RectSeekBarLayout","distanceX："+distanceX+" ，viewWidth："+viewWidth+" ，max："+max+" ，max："+value)
        for (listener in seekBarListeners){
            listener.onSeekProgress(value.toInt())
        }
        return true
    }

    fun setMax(max: Int){
        this.max = max
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
       return false
    }

    private fun findScrollParents(){
        // Stops rescanning once a view pager has been found. Without one, the chain is walked on
        // every down. Separate whens let one ancestor match several types, and farther ancestors
        // overwrite nearer ones of the same type.
        if (viewPager!=null) return
        var parent = parent
        while (parent != null) {
            when (parent) {
                is HBViewPager -> {
                    viewPager = parent
                }
            }
            when (parent) {
                is SwipeBackLayout -> {
                    swipeBackLayout = parent
                }
            }
            when (parent) {
                is TouchNestedScrollView -> {
                    nestedScrollView = parent
                }
            }
            when (parent) {
                is CardStackView -> {
                    cardStackView = parent
                }
            }
            parent = parent.parent
        }
    }
}
