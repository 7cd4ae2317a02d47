package com.mobile.hebo.widget.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that stops with the target item aligned to the start edge of the list, both
 * vertically and horizontally.
 */
class RecyclerviewStickyTopSmoothScroller(val mContext: Context): LinearSmoothScroller(mContext) {

    /**
     * 使指定的position滑到顶
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
