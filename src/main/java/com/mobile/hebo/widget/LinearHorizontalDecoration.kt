/*
 * Spaces out the items of a horizontal RecyclerView and paints the gaps in one color.
 * getItemOffsets reserves space by adapter position: startMargin before the first item,
 * dividerWidth after each inner item and endMargin after the last. onDraw then fills matching
 * strips beside the visible children. Nothing is painted when the adapter is empty or the color is
 * white, though a non-empty adapter still gets the offsets.
 */
package com.mobile.hebo.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向线性分割线
 *
 */
class LinearHorizontalDecoration constructor(
    private val dividerWidth: Int = 2,
    private val color: Int = Color.WHITE,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0
):RecyclerView.ItemDecoration(){

    private val dividerPaint by lazy {
        Paint()
    }

    init {
        dividerPaint.color = color
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount
        if (itemCount == 0) return
        // White means no painting: offsets are still applied but the gaps stay unpainted.
        if (color == Color.WHITE) return

        // i indexes visible children, not adapter positions, so the start and end blocks follow
        // whichever children are first and last on screen.
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            if (i == 0 && startMargin > 0) {
                canvas.drawRect(
                        (childView.left - startMargin) * 1f,
                        childView.top * 1f,
                        childView.left * 1f,
                        childView.bottom * 1f,
                        dividerPaint
                )
            }
            // The last visible child gets the end block. Every other child, and the last one when
            // endMargin is 0, gets a dividerWidth strip to its right.
            if (i == childCount - 1 && endMargin > 0) {
                canvas.drawRect(
                        childView.right * 1f,
                        childView.top * 1f,
                        (childView.right + endMargin) * 1f,
                        childView.bottom * 1f,
                        dividerPaint
                )
            } else {
                canvas.drawRect(
                        childView.right * 1f,
                        childView.top * 1f,
                        (childView.right + dividerWidth) * 1f,
                        childView.bottom * 1f,
                        dividerPaint
                )
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        val itemW = parent.getChildAdapterPosition(view)
        if (itemCount == 0)return
        outRect.top = 0
        outRect.bottom = 0
        // A single item gets startMargin and endMargin. The first of several gets startMargin and
        // a divider, and the last gets endMargin.
        if (itemW == 0) {
            if (itemCount == 1) {
                outRect.right = endMargin
            } else {
                outRect.right = dividerWidth
            }
            outRect.left = startMargin
        } else {
            if (itemW == itemCount - 1) {
                outRect.left = 0
                outRect.right = endMargin
            } else {
                outRect.left = 0
                outRect.right = dividerWidth
            }
        }
    }
}
