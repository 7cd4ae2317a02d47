/*
 * Spaces out the items of a vertical RecyclerView and paints the gaps, with separate colors for
 * the top margin, the dividers and the bottom margin. getItemOffsets reserves marginTop above the
 * first item, dividerHeight below every item but the last, and a bottom margin under the last,
 * plus marginLeft and marginRight on each item. onDraw paints strips of those heights beside the
 * visible children. Both methods read item count and view types from wrapAdapter when the parent
 * is an HBRecyclerView.
 */
package com.mobile.hebo.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.hebo.widget.recyclerview.HBRecyclerView

/**
 * 竖直线性分割线
 *
 */
class LinearVerticalDecoration @JvmOverloads constructor(
    private val dividerHeight: Int = 2,
    private val dividerColor: Int = 0,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0,
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0,
    private val insetLeft: Int = 0,
    private val insetRight: Int = 0,
    private val marginTopColor: Int = 0,
    private val marginBottomColor: Int = 0

):RecyclerView.ItemDecoration(){


    private val dividerPaint by lazy {
        Paint()
    }

    private val marginTopPaint by lazy {
        Paint()
    }

    private val marginBottomPaint by lazy {
        Paint()
    }


    init {
        dividerPaint.color = dividerColor
        marginTopPaint.color = marginTopColor
        marginBottomPaint.color = marginBottomColor
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // For an HBRecyclerView, counts and view types come from wrapAdapter, so the positions
        // from getChildAdapterPosition must match that adapter's indexing.
        val adapter = if(parent is HBRecyclerView) parent.wrapAdapter else parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount == 0)return
        if (dividerColor == Color.WHITE) return
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(childView)
            // A child with no adapter position reports a negative value and is skipped.
            if (position < 0)continue
            val itemViewType = adapter?.getItemViewType(position) ?: -1
            // insetLeft and insetRight shorten the painted strips without changing the offsets,
            // which use marginLeft and marginRight.
            val left = childView.left + insetLeft
            val right = childView.right - insetRight
            // With several visible children, the first item gets the top strip and a divider, the
            // last only the bottom strip, and middle items a divider; negative view types get
            // nothing.
            if (childCount > 1) {
                if (itemViewType < 0) {

                } else if (position == 0) {
                    canvas.drawRect(
                        left * 1f,
                        childView.top * 1f - marginTop,
                        right * 1f,
                        childView.top * 1f,
                        marginTopPaint
                    )
                    canvas.drawRect(
                        left * 1f,
                        childView.bottom * 1f,
                        right * 1f,
                        (childView.bottom + dividerHeight) * 1f,
                        dividerPaint
                    )
                } else if (position == itemCount - 1) {
                    canvas.drawRect(
                        left * 1f,
                        childView.bottom * 1f,
                        right * 1f,
                        childView.bottom * 1f + marginBottom,
                        marginBottomPaint
                    )
                } else {
                    canvas.drawRect(
                        left * 1f,
                        childView.bottom * 1f,
                        right * 1f,
                        (childView.bottom + dividerHeight) * 1f,
                        dividerPaint
                    )
                }
            } else {
                // With one visible child, both margin strips are drawn around it whatever its
                // position or view type.
                canvas.drawRect(
                    left * 1f,
                    childView.top * 1f - marginTop,
                    right * 1f,
                    childView.top * 1f,
                    marginTopPaint
                )
                canvas.drawRect(
                    left * 1f,
                    childView.bottom * 1f,
                    right * 1f,
                    childView.bottom * 1f + marginBottom,
                    marginBottomPaint
                )
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val isHBRecyclerView = parent is HBRecyclerView
        val adapter = if(isHBRecyclerView) (parent as HBRecyclerView).wrapAdapter else parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        if (position < 0)return
        if (itemCount == 0)return
        val itemViewType = adapter?.getItemViewType(position) ?: -1
        // Left and right margins apply to every item, including negative view types.
        outRect.left = marginLeft
        outRect.right = marginRight
        if (itemViewType < 0) {
            outRect.bottom = 0
        } else if (itemCount > 1) {
            if (position == 0) {
                outRect.top = marginTop
                outRect.bottom = dividerHeight
            } else if (position == itemCount - 1) {
                // A non-positive marginBottom falls back to the divider height, e.g. marginBottom
                // 0 with dividerHeight 2 gives a 2 px gap.
                outRect.bottom = if (marginBottom <= 0) dividerHeight else marginBottom
            } else {
                outRect.bottom = dividerHeight
            }
        } else {
            outRect.top = marginTop
            // In an HBRecyclerView, a lone item of view type 1000001 gets no bottom margin.
            if (isHBRecyclerView && itemViewType == 1000001)
                outRect.bottom = 0
            else
                outRect.bottom = marginBottom

        }
    }
}
