/*
 * Lays the title out at the selected size and shrinks it with scaleX and scaleY, so the selected
 * title shows at scale 1 and the others at minScale, while the parent class fades the colour.
 * Until setTextSizeDp runs, minScale stays 1 and no title changes size.
 */
package com.mobile.hebo.tablayout

import android.content.Context
import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 标题在选中时放大：文字按选中字号排版，未选中时按 normal / select 的比例缩小，翻页过程中颜色与缩放一起渐变。
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Scale of a deselected title. 16dp normal and 18dp selected give about 0.89.
     */
    private var minScale = 1f

    fun setTextSizeDp(normalSizeDp: Float, selectSizeDp: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectSizeDp)
        // A zero or negative selected size falls back to scale 1 rather than being divided by.
        minScale = if (selectSizeDp > 0f) normalSizeDp / selectSizeDp else 1f
        applyScale(minScale)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        applyScale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        applyScale(minScale)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Goes linearly from 1 down to minScale: with minScale 0.8, leavePercent 0.5 gives 1 - 0.2
        // * 0.5 = 0.9.
        applyScale(1f + (minScale - 1f) * leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // The mirror of onLeave: minScale 0.8 and enterPercent 0.25 give 0.8 + 0.2 * 0.25 = 0.85.
        applyScale(minScale + (1f - minScale) * enterPercent)
    }

    private fun applyScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
