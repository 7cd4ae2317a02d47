/*
 * Lets the first child be dragged away to dismiss it. Dragging is active only when a mode callback
 * is set and ignoreGesture is false. Touches that move past the touch slop are intercepted, and
 * each later move translates and shrinks the child and tints this layout's background. On release,
 * the child springs back through resetAnimator. If it has moved past a quarter-screen offset, it
 * exits instead, optionally animating into exitTargetRect. DragBackListener hears the start and
 * end of each drag.
 */
package com.mobile.hebo.widget.touch

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mobile.hebo.utils.LogUtils
import kotlin.math.abs

class DragBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Supplies the pull mode. With none set, getDragPullFlag returns -1 and all drag handling is
     * off.
     */
    private var dragBackModeCallback: DragBackModeCallback? = null

    private var dragStarted = false
    private var targetView: View? = null
    private var listener: DragBackListener? = null
    private var resetAnimator: ValueAnimator? = null
    private var exitAnimator: ValueAnimator? = null
    private var downX = 0f
    private var downY = 0f
    private var interceptDownX = 0f
    private var interceptDownY = 0f
    private var exitTargetRect: RectF? = null
    /**
     * Starts true, so the layout passes every touch to FrameLayout until a caller sets it false.
     */
    var ignoreGesture = true

    private var scale = 1.0f
    private val argbEvaluator: ArgbEvaluator = ArgbEvaluator()

    /**
     * Replaced in init by the system touch slop. The two half-screen sizes come from display
     * metrics, not from this view's size.
     */
    private var touchSlop = Int.MAX_VALUE
    private var halfScreenWidth = 0f
    private var halfScreenHeight = 0f

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        halfScreenWidth = context.resources.displayMetrics.widthPixels * 0.5f
        halfScreenHeight = context.resources.displayMetrics.heightPixels * 0.5f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ignoreGesture) {
            return super.onInterceptTouchEvent(ev)
        }
        var intercepted = false

        // -1 means no callback. It gates the else branch and every move intercept below.
        val dragMode = getDragPullFlag() != -1
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Down is never intercepted, so children still receive it. Its point is the origin
                // for the slop test and, later, for onTouchEvent's drag offset.
                interceptDownX = ev.x
                interceptDownY = ev.y
            }
            MotionEvent.ACTION_UP -> {
            }
            MotionEvent.ACTION_MOVE -> {
                if (getDragPullFlag() != -1) {
                    val dy = ev.y - interceptDownY
                    val dx = ev.x - interceptDownX
                    // Moves within the slop on both axes never intercept. Past it, mode 2 takes
                    // only downward or level moves, mode 1 only upward or level moves, and other
                    // modes any direction. For example, in mode 2 a move with dy = -40 stays with
                    // the child.
                    intercepted = if (abs(dy) < touchSlop && abs(dx) < touchSlop) {
                        false
                    } else {
                        when (getDragPullFlag()) {
                            2 -> dy >= 0
                            1 -> dy <= 0
                            else -> true
                        } && dragMode
                    }
                }
            }
            else -> {
                // Other actions, such as cancel or extra pointers, are intercepted whenever drag
                // mode is on.
                intercepted = dragMode
            }
        }
        LogUtils.debug("DragBackLayout", "onInterceptTouchEvent: $intercepted")
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ignoreGesture) {
            return super.onTouchEvent(ev)
        }

        var consumed = false
        if (this.targetView == null) {
            // Cached on first use. The layout needs at least one child, or the next line throws.
            this.targetView = getChildAt(0)
        }
        val targetView = this.targetView!!

        if (getDragPullFlag() != -1) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    consumed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragStarted) {
                        listener?.onDragStart()
                        dragStarted = true
                    }
                    // Offsets are measured from the intercept's down point, since this view may
                    // not see the down itself when a child took it.
                    val dx = ev.x - interceptDownX
                    val dy = ev.y - interceptDownY
                    val scaleDimen = if (abs(targetView.translationX) > abs(targetView.translationY)) {
                        abs(targetView.translationX) to width
                    } else {
                        abs(targetView.translationY) to height
                    }
                    // Scale shrinks with the larger axis offset relative to this view's size,
                    // using the translation left by the previous move. For example, 300 px on a
                    // 1080 px width gives about 0.72.
                    scale = 1f - scaleDimen.first / (scaleDimen.second * 1f)
                    val color = argbEvaluator.evaluateArgb(
                        scale,
                        0x0,
                        0xAA000000L.toInt()
                    )
                    setBackgroundColor(color)
                    // The tint uses the unclamped scale, but the child never shrinks below half
                    // size. For example, 600 of 1080 px gives 0.44 for the color and 0.5 for the
                    // view.
                    if (scale <= 0.5f) {
                        scale = 0.5f
                    }
                    targetView.translationX = dx
                    targetView.translationY = dy
                    targetView.scaleX = scale
                    targetView.scaleY = scale

                    consumed = true
                }
                MotionEvent.ACTION_UP -> {
                    dragStarted = false
                    when {
                        // Release beyond a quarter of the screen width or height (e.g. 270 px on a
                        // 1080 px wide screen) clears the tint and exits. Anything less springs
                        // back.
                        abs(targetView.translationX) > halfScreenWidth * 0.5f
                                || abs(targetView.translationY) > halfScreenHeight * 0.5f -> {
                            setBackgroundColor(Color.parseColor("#00000000"))
                            finishDrag(targetView)
                        }
                        else -> {
                            startResetAnimation(targetView)
                        }
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    dragStarted = false
                    startResetAnimation(targetView)
                }
            }
        }

        // Up and cancel return false, as does every event when no mode is set.
        return consumed
    }

    /**
     * Interpolates from the current translation and scale back to zero offset and full size over
     * 350 ms, then reports onDragEnd(false).
     */
    private fun startResetAnimation(view: View) {
        val originTx = view.translationX
        val originTy = view.translationY
        val originSx = view.scaleX
        val originSy = view.scaleY
        resetAnimator = ValueAnimator.ofFloat(0f, 1f)
        resetAnimator?.duration = 350
        resetAnimator?.removeAllListeners()
        resetAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            view.translationX = originTx + (0f - originTx) * value
            view.translationY = originTy + (0f - originTy) * value
            view.scaleX = originSx + (1f - originSx) * value
            view.scaleY = originSy + (1f - originSy) * value
        }
        resetAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                listener?.onDragEnd(false)
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        resetAnimator?.start()
    }

    /**
     * With no target rect, the exit is reported at once, leaving the child where the finger
     * released it.
     */
    private fun finishDrag(view: View) {
        if (exitTargetRect != null) {
            startExitScaleAnimation(view)
        } else {
            listener?.onDragEnd(true)
        }
    }

    private fun startExitScaleAnimation(view: View) {
        val targetRect = exitTargetRect!!
        val originSx = view.scaleX
        val originSy = view.scaleY
        val originTx = view.translationX
        val originTy = view.translationY

        // End scale maps the child's size onto the rect's. End translation is the rect center's
        // offset from the screen center, so a rect centered on screen yields zero translation.
        val endScaleX = targetRect.width() / (view.width * 1.0f)
        val endScaleY = targetRect.height() / (view.height * 1.0f)
        val endTx = targetRect.centerX() - context.resources.displayMetrics.widthPixels * 0.5f
        val endTy = targetRect.centerY() - context.resources.displayMetrics.heightPixels * 0.5f

        exitAnimator = ValueAnimator.ofFloat(0f, 1f)
        exitAnimator?.duration = 350
        exitAnimator?.removeAllUpdateListeners()
        exitAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            view.translationX = originTx + (endTx - originTx) * value
            view.translationY = originTy + (endTy - originTy) * value
            view.scaleX = originSx + (endScaleX - originSx) * value
            view.scaleY = originSy + (endScaleY - originSy) * value
        }
        exitAnimator?.removeAllListeners()
        exitAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                listener?.onDragEnd(true)
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        exitAnimator?.start()
    }

    /**
     * 设置返回模式
     */
    fun setCallback(callback: DragBackModeCallback) {
        this.dragBackModeCallback = callback
    }

    private fun getDragPullFlag(): Int {
        return dragBackModeCallback?.getDragPullMode() ?: -1
    }

    /**
     * 设置回调
     */
    fun setDragBackListener(listener: DragBackListener) {
        this.listener = listener
    }

    /**
     * 退出时缩放移动的目标区域，为空时直接回调结束
     */
    fun setExitTargetRectF(rect: RectF?) {
        this.exitTargetRect = rect
    }

    /**
     * Listeners are removed before end(), so ending a running animation neither moves the child
     * nor fires onDragEnd.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exitAnimator?.removeAllUpdateListeners()
        exitAnimator?.removeAllListeners()
        exitAnimator?.end()
        resetAnimator?.removeAllUpdateListeners()
        resetAnimator?.removeAllListeners()
        resetAnimator?.end()
    }
}
