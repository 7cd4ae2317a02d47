/*
 * A 600 ms animator drives fraction from 0 to 1 and repeats without end. Each frame stores
 * fraction and redraws, and onDraw turns it into the line's half-length and its fading alpha. A
 * null animator means idle, and onDraw then draws nothing. stopLoading clears the animator and
 * resets fraction, and detaching calls it, so no animator outlives the view.
 */
package com.mobile.waao.mvp.ui.widget.aliyun

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 视频缓冲提示：一条细线从中间向两边展开并渐隐，startLoading 开始循环，stopLoading 停止。
 */
class VideoBufferingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val lineHeight = resources.displayMetrics.density * 1.5f
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun startLoading() {
        // Repeated calls while running are ignored, so the cycle does not restart mid-way.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            // Decelerating, the line widens quickly at first and then slows towards full width.
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopLoading() {
        animator?.cancel()
        animator = null
        // Resetting fraction lets the next start begin at zero width; the redraw clears the line
        // because animator is now null.
        fraction = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height the view is one line high.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // For example, density 3 gives a 4.5px line, rounded up to a 5px height.
            Math.ceil(lineHeight.toDouble()).toInt()
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animator == null) return
        // With a width of 400 and fraction 0.5, the line reaches 100px on each side of the centre,
        // 200px in all.
        val half = width / 2f * fraction
        val centerX = width / 2f
        val centerY = height / 2f
        // Fades as it grows: fraction 0.5 gives alpha 127, and fraction 1 gives 0.
        paint.alpha = ((1f - fraction) * 255).toInt()
        paint.strokeWidth = lineHeight
        canvas.drawLine(centerX - half, centerY, centerX + half, centerY, paint)
    }

    override fun onDetachedFromWindow() {
        stopLoading()
        super.onDetachedFromWindow()
    }
}
