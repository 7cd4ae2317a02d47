/*
 * Draws a circular progress indicator: a circle in circleColor, then an arc in progressColor that
 * starts at the top and sweeps clockwise by progress/max of a full turn. The constructor reads
 * colours, widths, max and style from the HBCircleProgress attributes. setProgress stores a
 * clamped value and invalidates, so onDraw repaints with the new sweep. Style 0 strokes both
 * shapes; style 1 fills the circle and draws the arc as a wedge through the centre.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mobile.hebo.dp2Px
import com.mobile.hebo.utils.LogUtils

class HBCircleProgressBar : View {
    // 圆形颜色
    private val circleColor: Int
    // 圆环颜色
    private val progressColor: Int
    // 圆环宽度
    private val strokeWidth: Float
    // 圆弧宽度
    private val progressStrokeWidth: Float
    // 最大进度
    private var max: Int
    // 当前进度
    private var progress: Int = 0
    /**
     * Canvas angles start at the 3 o'clock position, so -90 starts the arc at 12 o'clock.
     */
    private val startAngle = -90

    // 填充方式
    private val style: Int
    private val paint = Paint()

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        //从 自定义属性值 中 获取各个值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBCircleProgress)

        progressColor = typedArray.getColor(
            R.styleable.HBCircleProgress_progress_color,
            Color.parseColor("#999999")
        )
        strokeWidth = typedArray.getDimension(
            R.styleable.HBCircleProgress_stroke_width,
            context.dp2Px(4f).toFloat()
        )
        circleColor = typedArray.getColor(R.styleable.HBCircleProgress_circle_color, Color.parseColor("#C2F101"))
        progressStrokeWidth = typedArray.getDimension(R.styleable.HBCircleProgress_stroke_progress_width, strokeWidth)

        // Falls back to 100 when the attribute is absent, so progress reads as a percentage by
        // default.
        max = typedArray.getInteger(R.styleable.HBCircleProgress_max, 100)
        style = typedArray.getInt(R.styleable.HBCircleProgress_style, 0)

        //回收资源
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val xCenter = width / 2
        // The width sets both centre coordinates. The radius is inset by half the stroke so the
        // ring stays inside the view. For example, width 200 and stroke 8 give centre (100, 100)
        // and radius 96.
        val yCenter = xCenter
        val radius = (xCenter - strokeWidth / 2).toInt()

        //圆形背景
        paint.strokeWidth = strokeWidth
        paint.color = circleColor
        paint.isAntiAlias = true  //设置画笔为抗锯齿
        // Style values other than the two modes leave the paint style unchanged, and the second
        // when then draws no arc.
        when (style) {
            MODE_STROKE -> {
                paint.style = Paint.Style.STROKE
            }

            MODE_FILL_AND_STROKE -> {
                paint.style = Paint.Style.FILL_AND_STROKE
            }
        }

        canvas.drawCircle(xCenter.toFloat(), yCenter.toFloat(), radius.toFloat(), paint) //画圆圈

        //圆弧
        paint.strokeWidth = progressStrokeWidth
        paint.color = progressColor

        // The arc uses the same bounds as the circle, so it lies on the ring.
        val oval = RectF((xCenter - radius).toFloat(), (xCenter - radius).toFloat(), (xCenter + radius).toFloat(), (xCenter + radius).toFloat())

        // For example, progress 25 of max 100 sweeps 90 degrees, a quarter of the circle.
        val sweepAngle = (progress / (max * 1.0f) * 360)
        val helperText = " HBCircleProgress--->${sweepAngle}"
        LogUtils.log("HBImageLoadView", helperText)


        when (style) {
            MODE_STROKE -> {
                canvas.drawArc(oval, startAngle.toFloat(), sweepAngle, false, paint)
            }

            MODE_FILL_AND_STROKE -> {
                canvas.drawArc(oval, startAngle.toFloat(), sweepAngle, true, paint)
            }
        }
    }

    @Synchronized
    fun setMax(max: Int) {
        require(max >= 0) { "max not less than 0" }
        this.max = max
    }

    @Synchronized
    fun getProgress(): Int {
        return progress
    }

    /**
     * 设置进度
     */
    @Synchronized
    fun setProgress(progress: Int) {
        require(progress >= 0) { "progress not less than 0" }
        // Clamps to max, so progress 150 with max 100 stores 100 and draws a full circle.
        val localProgress = if (progress > max) max else progress
        this.progress = localProgress
        invalidate()
    }

    companion object {
        const val MODE_STROKE = 0
        const val MODE_FILL_AND_STROKE = 1
    }
}
