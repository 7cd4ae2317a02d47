/*
 * Reserves a band of dividerHeight pixels below items in a vertical RecyclerView and paints it in
 * the given color. getItemOffsets decides the gap for each position from the view types of that
 * item and the next one, and treats a negative type as an unknown empty item with no gap. onDraw
 * walks the attached children and fills the same band below each one that qualifies. leftInset and
 * rightInset widen the item's offsets, while startInset and endInset only shorten the painted bar.
 */
package com.mobile.waao.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.LogUtils

class VerticalConnerDecoration(private val dividerHeight: Int = 2,
                               private val color: Int = Color.WHITE,
                               private val leftInset: Int = 0,
                               private val rightInset: Int = 0,
                               private val startInset: Int = 0,
                               private val endInset: Int = 0,
                               private val drawLastEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    /**
     * Created on first draw, using the constructor color.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply { color = this@VerticalConnerDecoration.color }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val parentAdapter = parent.adapter
        val itemCount = parentAdapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }
        // White turns off painting, but getItemOffsets still leaves the gap.
        if (color == Color.WHITE) {
            return
        }

        val childCount = parent.childCount
        // A mismatch is only logged here. The loop below stops at the first child whose position
        // is past the data.
        if (itemCount < childCount) {
            LogUtils.debugInfo("VerticalConnerDecoration", "onDraw,$itemCount<$childCount)")
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            var position = parent.getChildAdapterPosition(child)
            //检测adapter是否和child数量对应上
            if (position >= itemCount) {
                //如果数据和View数量跟不上了,则不再往下绘制
                return
            }
            // When only one child is attached, nothing is painted, not even the last edge.
            if (childCount <= 1) {
                continue
            }

            val left = child.left + startInset
            val right = child.right - endInset

            val currentViewType = parentAdapter?.getItemViewType(position) ?: -1
            //-1代表了未知的空item
            val nextViewType = if (++position >= itemCount) {
                //没有下一个item,那么就是没有type
                Int.MIN_VALUE
            } else {
                parentAdapter?.getItemViewType(position) ?: -1
            }
            //-1代表了未知的空item
            if (currentViewType < 0) {
                //当前是未知类型,则不进行任何绘制
            } else if (nextViewType >= 0 || (position >= itemCount && drawLastEdge)) {//下一个是一个正常类型,则说明上下两个要用分隔符连接
                // Paints from child.bottom down to child.bottom plus dividerHeight, which is the
                // band reserved in getItemOffsets. For the last item the position was already
                // incremented to itemCount, so only drawLastEdge lets it draw.
                c.drawRect(left * 1f, (child.bottom) * 1f, right * 1f, (child.bottom + dividerHeight) * 1f, dividerPaint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val parentAdapter = parent.adapter
        val itemCount = parentAdapter?.itemCount ?: 0

        //数据与child数量对不上时记录日志
        val childCount = parent.childCount
        if (itemCount < childCount) {
            LogUtils.debugInfo("VerticalConnerDecoration", "getItemOffsets,$itemCount<$childCount)")
        }
        val position = parent.getChildAdapterPosition(view)
        // Without data no offsets are set, and the adapter is not asked for view types.
        if (itemCount == 0) {
            return
        }
        val currentViewType = parentAdapter?.getItemViewType(position) ?: -1
        //-1代表了未知的空item
        val nextViewType = if (position + 1 >= itemCount) {
            //没有下一个item,那么就是没有type
            Int.MIN_VALUE
        } else {
            parentAdapter?.getItemViewType(position + 1) ?: -1
        }
        //-1代表了未知的空item

        outRect.left = leftInset
        // The side insets apply to every item, whatever its view type.
        outRect.right = rightInset
        // The last-item rule is checked first, so the last item gets the edge gap even when its
        // own type is negative. For example, with 5 items, position 4 gets dividerHeight only if
        // drawLastEdge is true.
        if (position == itemCount - 1) {
            //当前是最后一个,就给最后一个增加一个底单边,用于绘制下划线
            outRect.bottom = if (drawLastEdge) dividerHeight else 0
        } else if (currentViewType < 0) {
            //当前是未知类型,不设置底部偏移
            outRect.bottom = 0
        } else if (nextViewType < 0) {
            //下一个是未知类型,不设置底部偏移
            outRect.bottom = 0
        } else {
            //如果当前是普通类型,则设置底部偏移用于绘制
            outRect.bottom = dividerHeight
        }
    }

}
