/*
 * Progress is held in current, always clamped to 0..100. Both the progress setter and each
 * animation frame write it through setProgressInternal, which also requests a redraw. onDraw then
 * paints a full background ring and an arc proportional to current. Only one animator lives at a
 * time: animateTo, a direct set and detaching from the window each cancel the previous one.
 */
package com.mobile.waao.mvp.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 环形进度：灰色圆环上从顶部顺时针画出 progress / 100 的弧，animateTo 以动画过渡到目标进度。
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 3dp in pixels, shared by both paints; for example, density 2 gives a 6px stroke.
     */
    private val strokeWidth = 3f * resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        color = Color.parseColor("#E1E1E1")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircularProgressView.strokeWidth
        color = Color.parseColor("#222222")
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null

    private var current = 0

    /**
     * 0..100；直接设置会停止正在进行的动画
     */
    var progress: Int
        get() = current
        set(value) {
            // Cancelling first stops a running animation's next frame from overwriting the value
            // just set.
            animator?.cancel()
            setProgressInternal(value)
        }

    fun animateTo(target: Int, duration: Long) {
        animator?.cancel()
        // The animation starts from the value now shown, so an interrupted animation carries on
        // from where it stopped. The target is clamped, so animateTo(150, d) animates to 100.
        animator = ValueAnimator.ofInt(progress, target.coerceIn(0, MAX)).also {
            it.duration = duration
            it.addUpdateListener { animation -> setProgressInternal(animation.animatedValue as Int) }
            it.start()
        }
    }

    private fun setProgressInternal(value: Int) {
        current = value.coerceIn(0, MAX)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits the smaller side of the padded box; if either side is zero or negative,
        // nothing is drawn.
        val size = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        // The stroke is centred on the path, so the radius is pulled in by half the stroke to keep
        // it inside the box: a size of 100 with a 6px stroke gives a radius of 47.
        val half = size / 2f - strokeWidth / 2f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - half, cy - half, cx + half, cy + half)
        canvas.drawArc(oval, 0f, 360f, false, backgroundPaint)
        // -90 degrees starts the arc at the top; current 25 sweeps 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(oval, -90f, 360f * current / MAX, false, progressPaint)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MAX = 100
    }
}
