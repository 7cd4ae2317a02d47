/*
 * Draws the whole track in unSelectColor, then the stretch between the thumb and the bottom in
 * selectColor, then the thumb at the progress height. Every setter calls invalidate, so the next
 * draw picks up the change.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mobile.hebo.dp2Px

/**
 * 竖直进度条：居中的细轨道自下而上按进度着色，圆形滑块（半径至多 4dp）在进度位置。progress 为 0..100，100 在顶部。
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var unSelectColor = Color.parseColor("#E1E1E1")
    private var selectColor = Color.WHITE
    private var innerProgressWidth = context.dp2Px(2f)
    private var thumb: Bitmap? = null

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, not rejected: 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, MAX)
            invalidate()
        }

    fun setUnSelectColor(color: Int) {
        unSelectColor = color
        invalidate()
    }

    fun setSelectColor(color: Int) {
        selectColor = color
        invalidate()
    }

    /**
     * 滑块图片；null 时画圆形滑块
     */
    fun setThumb(bitmap: Bitmap?) {
        thumb = bitmap
        invalidate()
    }

    /**
     * 轨道宽度（dp）
     */
    fun setmInnerProgressWidth(widthDp: Int) {
        innerProgressWidth = context.dp2Px(widthDp.toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // Nothing is drawn when the padding leaves no content area.
        if (contentWidth <= 0 || contentHeight <= 0) return
        // The thumb radius shrinks for narrow views: a content width of 6 px gives a radius of 3
        // px even when 4dp is larger.
        val radius = Math.min(contentWidth / 2f, context.dp2Px(THUMB_RADIUS_DP).toFloat())
        val centerX = paddingLeft + contentWidth / 2f
        // The track ends are inset by the radius so that a circle thumb at 0 or 100 stays inside
        // the content area.
        val trackTop = paddingTop + radius
        val trackBottom = paddingTop + contentHeight - radius
        // Progress 100 puts the thumb at the top end of the track, 0 at the bottom end.
        val thumbY = trackBottom - (trackBottom - trackTop) * progress / MAX
        val halfTrack = innerProgressWidth / 2f

        paint.color = unSelectColor
        rect.set(centerX - halfTrack, trackTop, centerX + halfTrack, trackBottom)
        canvas.drawRoundRect(rect, halfTrack, halfTrack, paint)

        paint.color = selectColor
        rect.set(centerX - halfTrack, thumbY, centerX + halfTrack, trackBottom)
        canvas.drawRoundRect(rect, halfTrack, halfTrack, paint)
        val bitmap = thumb
        // A recycled bitmap falls back to the circle.
        if (bitmap != null && !bitmap.isRecycled) {
            // The bitmap is centred on the thumb position at its own size, not scaled to the
            // radius, and is drawn with the paint still set to selectColor.
            canvas.drawBitmap(bitmap, centerX - bitmap.width / 2f, thumbY - bitmap.height / 2f, paint)
        } else {
            canvas.drawCircle(centerX, thumbY, radius, paint)
        }
    }

    companion object {
        const val MAX = 100
        private const val THUMB_RADIUS_DP = 4f
    }
}
