/*
 * A TabLayout that gives each tab a custom view and styles its title, red dot and right-side image
 * from a list of TabConfig entries. Titles come from setTabTitles, setTabs, setTabConfigs, or from
 * the ViewPager adapter's page titles in setupWithViewPager. Each of these replaces tabConfigs and
 * then calls updateTabViews, which restyles the tabs that already exist. While attached to a
 * window, the widget listens to its own selection changes to keep selectedPosition and the
 * selected or unselected styling in sync. The color, scale and size setters only store values, so
 * they take effect at the next updateTabViews or selection change.
 */
package com.mobile.waao.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.tabs.TabLayout
import com.mobile.waao.R

class AppTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr),
    TabLayout.OnTabSelectedListener {
    /**
     * Indexed by tab position: updateTabViews reads tabConfigs[i] for every i below tabCount, so
     * it must hold at least as many entries as there are tabs.
     */
    private var tabConfigs = ArrayList<TabConfig>();  //标题
    /**
     * Color resource ids, not color values; resolveColor turns them into colors each time they are
     * applied.
     */
    private var unselectedTextColor = R.color.appTextColorSecondary
    private var selectedTextColor = R.color.appTextColorPrimary
    /**
     * Applied to the selected title in both X and Y. For example, 1.2f draws it 20% larger, while
     * unselected titles go back to 1f.
     */
    private var selectedTextScale = 1f
    private var tabClickListener: OnTabClickListener? = null
    private var selectedPosition = 0
    /**
     * Interpreted in sp when applied.
     */
    private var tabTextSize = 16f

    fun setTabTextColorRes(unselectedColor: Int, selectedColor: Int) {
        this.unselectedTextColor = unselectedColor
        this.selectedTextColor = selectedColor
    }

    fun setTabSelectTextSizeScale(selectTextSização: Float) {
        this.selectedTextScale = selectTextSização
    }

    fun setTabTextSize(textSize: Float) {
        tabTextSize = textSize
    }

    /**
     * 设置标题
     * @param newTitleArray
     */
    fun setTabTitles(newTitleArray: Array<String>) {
        val newTitle = ArrayList<TabConfig>()
        for (i in newTitleArray.indices) {
            newTitle.add(TabConfig(newTitleArray[i]))
        }
        tabConfigs = newTitle
        updateTabViews()
    }

    /**
     * 设置标题
     */
    fun setTabs(newSelectedPosition: Int, tabConfigList: Array<TabConfig>) {
        // setTabs, setupWithViewPager and tab selection change the selected position. The other
        // setters keep the previous one.
        selectedPosition = newSelectedPosition
        val newTitle = ArrayList<TabConfig>()
        for (i in tabConfigList.indices) {
            newTitle.add(TabConfig(tabConfigList[i].title, tabConfigList[i].count, tabConfigList[i].color))
        }
        tabConfigs = newTitle
        updateTabViews()
    }

    fun setTabConfigs(tabConfigList: List<TabConfig>) {
        val newTitle = ArrayList<TabConfig>()
        for (i in tabConfigList.indices) {
            newTitle.add(TabConfig(tabConfigList[i].title, tabConfigList[i].count, tabConfigList[i].color))
        }
        tabConfigs = newTitle
        updateTabViews()
    }

    /**
     * Loops over the tabs that exist, not over tabConfigs. It inflates custom_tab_layout only for
     * tabs without a custom view, so repeated calls reuse the same views.
     */
    private fun updateTabViews() {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab != null && tab.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout)
            }
            val tabTextView: AppCompatTextView? =
                tab?.customView?.findViewById(R.id.tabText)
            val tabImageView: AppCompatImageView? =
                tab?.customView?.findViewById(R.id.tabRightImg)
            val redCircleView: View? = tab?.customView?.findViewById(R.id.tabRedCircle)

            //设置字体大小
            tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize)
            // Example: with three tabs and selectedPosition 1, tab 1 gets the selected color and
            // scale, and tabs 0 and 2 get the unselected color at scale 1.
            if (i == selectedPosition) {
                tabTextView?.setTextColor(resolveColor(selectedTextColor))
                tabTextView?.scaleX = selectedTextScale
                tabTextView?.scaleY = selectedTextScale
            } else {
                tabTextView?.setTextColor(resolveColor(unselectedTextColor))
                tabTextView?.scaleX = 1f
                tabTextView?.scaleY = 1f
            }
            // A count of 0 hides the red dot. Any other value, including a negative one, shows it;
            // the number itself is not displayed here.
            redCircleView?.visibility = if (tabConfigs[i].count == 0) View.GONE else View.VISIBLE
            if (tabImageView != null) {
                tabImageView.visibility =
                    if (tabConfigs[i].color == -1) View.GONE else View.VISIBLE
            }
            // color is used as a drawable resource id, with -1 meaning no image. In that case the
            // image view is hidden and setImageResource is skipped.
            if (tabConfigs[i].color != -1) {
                tabImageView?.setImageResource(tabConfigs[i].color)
            }
            tabTextView?.text = tabConfigs[i].title
            // The click handler goes on the title view only if a listener is already set. It
            // reports the index captured for this iteration together with the tab.
            if (tabClickListener != null) {
                tabTextView?.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            tabClickListener?.onTabClicked(i, tab)
                        }
                    }
                )
            }
        }
    }

    fun getTabTextView(index: Int): AppCompatTextView? {
        return getTabAt(index)?.customView?.findViewById(R.id.tabText)
    }

    fun getTabRightImageView(index: Int): AppCompatImageView? {
        return getTabAt(index)?.customView?.findViewById(R.id.tabRightImg)
    }

    fun getTabRedCircleView(index: Int): AppCompatTextView? {
        return getTabAt(index)?.customView?.findViewById(R.id.tabRedCircle)
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        // The adapter must be set before this call, or it throws.
        if (viewPager == null || viewPager.adapter == null) {
            throw Exception("please set viewpager adapter first")
        }
        val adapter = viewPager.adapter
        val count = viewPager.adapter?.count?:0
        // Titles are rebuilt first, and a null page title becomes an empty string. super then
        // creates the tabs, selectedPosition takes the pager's current item, and only then can
        // updateTabViews style them.
        tabConfigs.clear()
        for (i in 0 until count) {
            val newTitle= adapter?.getPageTitle(i)?.toString() ?: ""
            tabConfigs.add(TabConfig( newTitle))
        }
        super.setupWithViewPager(viewPager, autoRefresh)
        selectedPosition = viewPager.currentItem
        updateTabViews()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and removing on detach ties selection styling to the window
        // lifetime.
        addOnTabSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
    }

    /**
     * Restyles only the newly selected tab. Together with onTabUnselected, it mirrors
     * updateTabViews without rebuilding any views.
     */
    override fun onTabSelected(tab: Tab?) {
        if (tab != null) selectedPosition = tab.position
        val tabTextView: AppCompatTextView? = tab?.customView?.findViewById(R.id.tabText)
        tabTextView?.setTextColor(resolveColor(selectedTextColor))
        tabTextView?.scaleX = selectedTextScale
        tabTextView?.scaleY = selectedTextScale
    }

    override fun onTabUnselected(tab: Tab?) {
        val tabTextView: AppCompatTextView? = tab?.customView?.findViewById(R.id.tabText)
        tabTextView?.setTextColor(resolveColor(unselectedTextColor))
        tabTextView?.scaleX = 1f
        tabTextView?.scaleY = 1f
    }

    override fun onTabReselected(tab: Tab?) {}

    private fun resolveColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Only stored here; click handlers pick it up at the next updateTabViews.
     */
    fun setOnTabClick(onTabClickListener: OnTabClickListener) {
        this.tabClickListener = onTabClickListener
    }
}
