/*
 * Wraps a MagicIndicator in a FrameLayout and drives it from a list of TabPageTitle entries and a
 * ViewPager. onFinishInflate inflates the inner layout and finds the indicator. setup then stores
 * the titles and the pager, attaches a CommonNavigator that uses the shared adapter, and binds the
 * indicator to the pager. The adapter builds one MagicIndicatorTitleLayout per title, styled from
 * the public color and size fields, plus one line indicator. It also records each badge view by
 * index so that updateBadge can show or hide it later.
 */
package com.mobile.hebo.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.tracker.Tracker
import com.mobile.hebo.dp2Px
import com.mobile.hebo.widget.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * attrs is non-null here, so this view can only be built with an attribute set, as when it is
 * inflated from a layout file.
 */
class MagicIndicatorTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private var magicIndicator: MagicIndicator? = null
    private var tabPageTitleList: ArrayList<TabPageTitle> = ArrayList()

    /**
     * These style values are read only when the adapter builds the title and indicator views, so
     * set them before calling setup.
     */
    var textNormalColor = Color.parseColor("#B9B9B9")
    var textSelectColor = Color.parseColor("#222222")
    var indicatorColor = context.resources.getColor(R.color.waao)
    var textNormalTextAppearance = R.style.TextAppearance_Font_Regular
    var textSelectTextAppearance = R.style.TextAppearance_Font_Medium
    var textNormalSizeDp = 16.0f
    var textSelectSizeDp = 18.0f
    var indicatorWidth = 12.0f


    /**
     * Maps each tab index to the badge view created for it in getTitleView; rebuilding a title at
     * the same index overwrites its entry.
     */
    private var tabLayoutNumbTextViews = hashMapOf<Int, AppCompatTextView?>()

    /**
     * Call this after onFinishInflate, because magicIndicator is only assigned there; before that,
     * the safe call skips attaching the navigator.
     */
    fun setup(tabPageTitleList: ArrayList<TabPageTitle>, viewPager: ViewPager?) {
        this.viewPager = viewPager
        this.tabPageTitleList = tabPageTitleList
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = commonNavigatorAdapter
        magicIndicator?.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The tab count follows the list size, so an empty list shows no tabs.
            return tabPageTitleList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val mainTrainingPlanPagerTabItemLayout = MagicIndicatorTitleLayout(this@MagicIndicatorTabLayout.context)
            with(mainTrainingPlanPagerTabItemLayout) {
                val title = scaleTransitionPagerTitleView
                val badgeDot = tabLayoutNumbTextView
                val tabPageTitle = tabPageTitleList[index]

                // Keeps the badge view so updateBadge can reach it after the tabs are built.
                tabLayoutNumbTextViews[index] = badgeDot

                // Only whether badgeCount is above zero matters: 3 shows the dot, while 0 or a
                // negative count hides it with INVISIBLE, which keeps its space.
                if (tabPageTitle.badgeCount > 0) {
                    badgeDot?.visibility = VISIBLE
                } else {
                    badgeDot?.visibility = INVISIBLE
                }

                title?.setTextSizeDp(textNormalSizeDp, textSelectSizeDp)

                title?.text = tabPageTitle.title
                title?.normalColor = textNormalColor
                title?.selectedColor = textSelectColor
                // Reports the click to Tracker, then moves the pager to this tab's index; the
                // indicator follows through the binding made in setup.
                setOnClickListener { view ->
                    Tracker.onClick(view)
                    viewPager?.currentItem = index
                }
            }
            return mainTrainingPlanPagerTabItemLayout
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // indicatorWidth (12 by default) is passed through dp2Px, and MODE_EXACTLY keeps the
            // line at that width whatever the width of the title.
            indicator.lineWidth = context.dp2Px(indicatorWidth).toFloat()
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.roundRadius = 30f
            indicator.setColors(indicatorColor)
            return indicator
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        magicIndicator = inflater.inflate(
                R.layout.hb_magic_tab_layout,
                this,
                true)
                .findViewById(R.id.magicIndicator)
    }


    /**
     * Uses the badge view recorded by getTitleView; if no view exists for that index, the safe
     * call does nothing. Any count above zero shows the dot.
     */
    fun updateBadge(index: Int, count: Int) {
        if (count > 0) {
            tabLayoutNumbTextViews[index]?.visibility = View.VISIBLE
        } else {
            tabLayoutNumbTextViews[index]?.visibility = View.INVISIBLE
        }
    }
}
