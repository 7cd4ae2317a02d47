/*
 * Measures as a plain view whose height is forced to the platform status_bar_height dimension,
 * whatever height the parent offers.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class HBStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec =
            MeasureSpec.makeMeasureSpec(getStatusBarHeight(context), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val statusBarHeightId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(statusBarHeightId)
    }

}
