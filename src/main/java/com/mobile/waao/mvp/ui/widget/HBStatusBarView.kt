/*
 * A blank view whose height is always the system status bar height, looked up by name in the
 * platform resources, so it reserves that gap in layouts.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 状态栏的间隙
 */
class HBStatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        return resources.getDimensionPixelSize(resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"))
    }

    /**
     * The parent's height spec is swapped for an exact one, so layout_height has no effect, while
     * the width is measured normally.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(getStatusBarHeight(getContext()), MeasureSpec.EXACTLY))
    }
}
