/*
 * Draws a text range over a rounded, colored rectangle in place of normal rendering. getSize
 * reports the range's measured width, so the layout reserves that space and font metrics stay
 * untouched. draw fills a rectangle of that width from the line top down by the font's height,
 * then draws the same characters at the baseline in textColor.
 */
package com.mobile.hebo.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadius: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ): Unit {
        val content = text?.toString() ?: ""
        val metrics = paint.fontMetrics
        val rect = RectF(
            x, top.toFloat(),
            measureText(paint, content, start, end) + x,
            top + metrics.bottom - metrics.top
        )
        paint.let {
            // The caller's paint is recolored here and is left set to textColor after drawing.
            it.color = backgroundColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, it)
            it.color = textColor
            canvas.drawText(content, start, end, x, y.toFloat(), it)
        }
    }

    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int) = paint.measureText(text, start, end)
}
