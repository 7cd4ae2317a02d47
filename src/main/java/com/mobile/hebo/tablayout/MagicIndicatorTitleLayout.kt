/*
 * Builds one tab view for the CommonNavigator: a FrameLayout holding a left spacer, a
 * ScaleTransitionPagerTitleView for the text, a small badge in the top end corner and a right
 * spacer. It implements IPagerTitleView by passing each selection and scroll callback unchanged to
 * the title view, so only the title responds to paging. All children are created in init, so both
 * public child references are set once construction returns.
 */
package com.mobile.hebo.tablayout

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.hebo.dp2Px
import com.mobile.hebo.widget.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MagicIndicatorTitleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IPagerTitleView {

    var scaleTransitionPagerTitleView: ScaleTransitionPagerTitleView? = null
    var tabLayoutNumbTextView: AppCompatTextView? = null

    init {
        initView()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        scaleTransitionPagerTitleView?.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        scaleTransitionPagerTitleView?.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        scaleTransitionPagerTitleView?.onLeave(index, totalCount, percent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        scaleTransitionPagerTitleView?.onEnter(index, totalCount, percent, leftToRight)
    }

    /**
     * FrameLayout stacks its children, so the margins set the width: the wrap-content title gets a
     * 6 dp start margin and a 4 dp end margin, which makes the tab 10 dp wider than its text.
     */
    private fun initView() {
        // margin-left
        val marginLeft = Space(context)

        // add MarginLeft
        addView(marginLeft, LayoutParams(context.dp2Px(6f), LayoutParams.MATCH_PARENT))

        scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
        scaleTransitionPagerTitleView?.id = R.id.tab_title
        scaleTransitionPagerTitleView?.gravity = Gravity.CENTER
        addView(scaleTransitionPagerTitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = context.dp2Px(6f)
            marginEnd = context.dp2Px(4f)
        })

        tabLayoutNumbTextView = AppCompatTextView(context)
        tabLayoutNumbTextView?.gravity = Gravity.CENTER
        // The badge starts out visible; getTitleView then shows or hides it based on the tab's
        // badgeCount.
        tabLayoutNumbTextView?.visibility = VISIBLE
        tabLayoutNumbTextView?.setTextColor(Color.WHITE)
        // Multiplying by 1f turns the Int returned by dp2Px into the Float that setTextSize takes.
        tabLayoutNumbTextView?.setTextSize(context.dp2Px(7f) * 1f)
        // The badge is a fixed 6 by 6 square with the red_circle background, set 5 dp in from the
        // top and end edges.
        val tabBottomDotLp = LayoutParams(context.dp2Px(6f), context.dp2Px(6f))
        tabLayoutNumbTextView?.maxLines = 1
        tabLayoutNumbTextView?.ellipsize = TextUtils.TruncateAt.END
        // Any text is limited to one line of at most 3 ems and is cut at the end with an ellipsis
        // when it is wider.
        tabLayoutNumbTextView?.maxEms = 3
        tabLayoutNumbTextView?.setBackgroundResource(R.drawable.red_circle)
        tabBottomDotLp.gravity = Gravity.TOP or Gravity.END
        tabBottomDotLp.topMargin = context.dp2Px(5f)
        tabBottomDotLp.marginEnd = context.dp2Px(5f)

        // add badge
        addView(tabLayoutNumbTextView, tabBottomDotLp)

        // margin-right
        val marginRight = Space(context)

        // add MarginRight
        addView(marginRight, LayoutParams(context.dp2Px(4f), LayoutParams.MATCH_PARENT, Gravity.END))
    }
}
