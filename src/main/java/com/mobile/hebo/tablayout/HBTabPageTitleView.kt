/*
 * Draws a horizontally scrolling strip of text or icon tabs above an underline indicator and keeps
 * both in step with a ViewPager. setTitles fills a horizontal row with padding spaces, inflated
 * tabs and spacer frames. On the first build it also wraps that row and a LinePagerIndicator in a
 * vertical container added to the scroll view. After layout, onLayout measures each tab's pixel
 * span once and hands the spans to the indicator. Pager callbacks then move the indicator, restyle
 * the newly selected and previous tabs, and scroll the chosen tab toward screen center, while
 * detach and attach tear down and rebuild the container.
 */
package com.mobile.hebo.tablayout

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.bytedance.applog.tracker.Tracker
import com.mobile.hebo.HBWidgetConfig
import com.mobile.hebo.dp2Px
import com.mobile.hebo.widget.LinePagerIndicator
import com.mobile.hebo.widget.R

class HBTabPageTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener,
    ViewPager.PageTransformer {
    /**
     * Index of the tab currently styled as selected, or -1 when none is. setTitles seeds it from
     * the titles' selected flags, and onPageSelected uses it both to restyle the old tab and to
     * ignore repeat selections.
     */
    private var lastPosition: Int = -1

    /**
     * Vertical container holding the tab row above the indicator; once built, it is the scroll
     * view's only child.
     */
    private val outLinearLayout: LinearLayout by lazy { LinearLayout(context) }
    private val innerLinearLayout: LinearLayout by lazy { LinearLayout(context) }

    private val linePagerIndicator: LinePagerIndicator by lazy { LinePagerIndicator(context) }
    /**
     * Tab views keyed by position, appended in order 0..n-1 so keys and indexes coincide.
     */
    private val tabViews: SparseArray<View> = SparseArray<View>()

    private var tabPageTitles: ArrayList<TabPageTitle> = arrayListOf<TabPageTitle>()

    @DrawableRes
    var itemNormalBackground = -1
        set(value) {
            field = value
        }

    @DrawableRes
    var itemSelectBackground = -1
        set(value) {
            field = value
        }

    /**
     * One badge view per tab, whose list index equals the tab position because configureTabView
     * appends them in setTitles' iteration order.
     */
    private val tabPageNumberTextViews = ArrayList<TextView>()

    /**
     * Cached pixel spans of the tabs; an empty list means they must be measured again on the next
     * layout.
     */
    private val tabItemPositions: ArrayList<TabItemPosition> = ArrayList()
    private var pager: ViewPager? = null

    /**
     * 行模式
     */
    var lineMode: Int = DEFAULT_LINE_MODE

    // 是否隐藏指示器
    private var hideIndicator = false

    private var refreshDataCallback: ClickRefreshDataCallback? = null

    private var clickSelectLabel: ClickSelectLabel? = null

    fun setRefreshDataCallback(refreshDataCallback: ClickRefreshDataCallback) {
        this.refreshDataCallback = refreshDataCallback
    }

    fun isHideIndicator(): Boolean {
        return hideIndicator
    }

    fun setHideIndicator(hideIndicator: Boolean) {
        this.hideIndicator = hideIndicator
    }

    /**
     * Height in dp given to the indicator row. It is read only when the container is first built,
     * so toggling hideIndicator afterwards doesn't resize the row.
     */
    private val indicatorHeight: Float
        get() = if (hideIndicator) {
            0f
        } else {
            3f
        }

    /**
     * 文字未选中颜色
     */
    @ColorInt
    var textNormalColor: Int = Color.parseColor("#B9B9B9")

    /**
     * 文字选中颜色
     */
    @ColorInt
    var textSelectColor: Int = Color.parseColor("#222222")

    /**
     * 文字大小
     */
    var textNormalSizeDp: Float = 16f
    /**
     * Both sizes are applied with TypedValue.COMPLEX_UNIT_SP, so they are scaled-pixel values.
     */
    var textSelectSizeDp: Float = 16f

    /**
     * 文字外观
     */
    @StyleRes
    var textNormalTextAppearance: Int = -1

    @StyleRes
    var textSelectTextAppearance: Int = -1


    /**
     * 布局类型
     */
    var mode: Int = MODE_FIXED


    /**
     * title的左右padding
     */
    var tabPaddingLeft: Float = 16f
    var tabPaddingRight: Float = 16f

    /**
     * 线宽
     */
    var tabLineWidthDp: Int = 16
    /**
     * After init these two hold pixels; values assigned later are passed to the indicator as they
     * are, without conversion.
     */
    var tabLineWidthXOffsetDp: Int = 10

    /**
     * Read only when the container is first built in setTitles.
     */
    var indicatorColor: Int = 0

    /**
     * tab的间距
     */
    var tabSpaceDp: Int = 10

    /**
     * Measured width of the tab row, which is zero until the row has been measured.
     */
    val contentLayoutWidth: Int
        get() = innerLinearLayout.measuredWidth

    init {
        indicatorColor = context.resources.getColor(R.color.waao)

        // Converts in place, so the field holds pixels from here on; for example, 10 at density 3
        // becomes 30.
        tabLineWidthXOffsetDp = context.dp2Px(tabLineWidthXOffsetDp * 1f)

        tabLineWidthDp = context.dp2Px(tabLineWidthDp * 1f)

    }

    /**
     * 设置tablayout标题
     */
    fun setTitles(newTabPageTitles: ArrayList<TabPageTitle>) {
        // Only title text and the two icon values are compared, so a list that differs only in
        // selected flags or badge counts leaves the current tabs untouched.
        if (!isTitlesChanged(newTabPageTitles)) {
            return
        }
        // Clearing the cached spans makes the next onLayout measure the new tabs.
        tabItemPositions.clear()
        tabPageNumberTextViews.clear()
        tabPageTitles = newTabPageTitles
        innerLinearLayout.removeAllViews()
        tabViews.clear()
        lastPosition = -1
        if (tabPageTitles.size > 0 && tabPaddingLeft > 0) {
            val space = Space(context)
            val width = context.dp2Px(tabPaddingLeft)
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerLinearLayout.addView(space, layoutParams)
        }
        tabPageTitles.forEachIndexed { index, pageTitle ->
            if (pageTitle.selected) {
                // If several titles are flagged selected, the last one wins.
                lastPosition = index
            }
            var tab: View
            if (pageTitle.hasIcon()) {//如果有图标使用
                tab = LayoutInflater.from(context).inflate(
                    R.layout.item_custom_tab_image, innerLinearLayout, false
                )
            } else {
                tab = LayoutInflater.from(context).inflate(
                    R.layout.item_custom_tab_title, innerLinearLayout, false
                )
            }
            // The tag records the tab kind for updateIndicatorPositions, which measures only tabs
            // tagged image or text.
            tab.tag = (if (pageTitle.hasIcon()) {
                "image"
            } else {
                "text"
            })
            // Passing true registers this tab's badge view at its index.
            configureTabView(tab, index, pageTitle, pageTitle.selected, true)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Captured by the click listener. Tapping the tab the pager already shows asks for a
            // data refresh instead of switching. Otherwise the label listener is told first and
            // then the pager moves, which in turn calls onPageSelected.
            var position = index

            tab.setOnClickListener {
                Tracker.onClick(it)
                if (position == pager?.currentItem) {
                    this.refreshDataCallback?.onRefreshData()
                    return@setOnClickListener
                }
                this.clickSelectLabel?.onLabelSelected(position)
                pager?.setCurrentItem(position)
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            val tabItemSpace = FrameLayout(context)
            val tabSpace = context.dp2Px(tabSpaceDp * 1f)
            val space = LinearLayout.LayoutParams(tabSpace, ViewGroup.LayoutParams.WRAP_CONTENT)
            tabViews.append(index, tab)
            innerLinearLayout.addView(tab, layoutParams)
            // Spacers go only between tabs; with three tabs the row is left space, tab, spacer,
            // tab, spacer, tab, right space. This matches updateIndicatorPositions, which adds one
            // spacing after each tab.
            if (index != newTabPageTitles.size - 1) {
                //不是最后一个，添加间距的view
                innerLinearLayout.addView(tabItemSpace, space)
            }
        }
        if (tabPageTitles.size > 0 && tabPaddingRight > 0) {
            val space = Space(context)
            val width = context.dp2Px(tabPaddingRight)
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerLinearLayout.addView(space, layoutParams)
        }
        // The container is built only while the scroll view has no child, that is, on the first
        // call or after a detach. Later calls only refill the row, so mode, indicator color and
        // indicator height are read just here.
        if (childCount == 0) {
            innerLinearLayout.orientation = (LinearLayout.HORIZONTAL)
            outLinearLayout.orientation = (LinearLayout.VERTICAL)
            outLinearLayout.gravity = (Gravity.CENTER_VERTICAL)
            val scrollItemLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scrollItemLayoutParams.gravity = (Gravity.CENTER_VERTICAL)
            // After a detach the container still holds the row and the indicator. Emptying it
            // first avoids re-adding views that already have a parent, which addView rejects.
            outLinearLayout.removeAllViews()
            outLinearLayout.addView(innerLinearLayout, 0, scrollItemLayoutParams)
            val indicatorHeightPx = context.dp2Px(indicatorHeight)
            val lineLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeightPx
            )
            linePagerIndicator.setColor(indicatorColor)
            outLinearLayout.addView(linePagerIndicator, 1, lineLayoutParams)
            val hsLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            //添加配置 mode
            if (mode == MODE_CENTER) {
                hsLayoutParams.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            } else {
                hsLayoutParams.gravity = (Gravity.CENTER_VERTICAL)
            }
            addView(outLinearLayout, hsLayoutParams)
        }
    }

    /**
     * The stored pager is also used by tab clicks and by onAttachedToWindow to replay its current
     * item.
     */
    fun setupViewPager(mViewPager: ViewPager?) {
        this.pager = mViewPager
        this.pager?.let {
            it.addOnPageChangeListener(this)
        }
    }

    /**
     * Returns 0 for positions at or past the end of the titles.
     */
    fun getPageNumber(position: Int): Int {
        if (position >= tabPageTitles.size) {
            return 0
        }
        return tabPageTitles[position].badgeCount
    }

    /**
     * Bounded by the badge views, which exist only after setTitles. GONE here takes the badge out
     * of the layout, while configureTabView hides it with INVISIBLE.
     */
    fun setPageNumber(position: Int, pageNumber: Int) {
        if (position >= tabPageNumberTextViews.size) {
            return
        }
        tabPageTitles[position].badgeCount = pageNumber
        if (pageNumber > 0) {
            tabPageNumberTextViews[position].visibility = View.VISIBLE
        } else {
            tabPageNumberTextViews[position].visibility = View.GONE
        }
    }
    fun setClickSelectLabel(clickSelectLabel: ClickSelectLabel) {
        this.clickSelectLabel = clickSelectLabel
    }

    /**
     * 按选中状态设置tab的图标或文字样式，以及角标
     */
    private fun configureTabView(
        tab: View,
        index: Int,
        title: TabPageTitle,
        selected: Boolean,
        addNumberView: Boolean
    ) {
        if (title.hasIcon()) {
            //有图标，使用图标
            val imageView: AppCompatImageView = tab.findViewById(R.id.tab_image)
            // Selected icon tabs load selectIconOrIcon and the others load iconOrSelectIcon.
            // Backgrounds and text styling below apply only to text tabs.
            if (selected) {

                HBWidgetConfig.loadImage(imageView, title.selectIconOrIcon)

            } else {
                HBWidgetConfig.loadImage(imageView, title.iconOrSelectIcon)
            }
        } else {
            //文字
            val textView: AppCompatTextView = tab.findViewById(R.id.tab_title)
            textView.isSelected = selected
            textView.text = title.title
            if (selected) {
                // The appearance is applied first so the explicit size and color set after it
                // override whatever the style carries. Because the call needs API 23, older
                // devices get only size and color.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (textSelectTextAppearance != -1) {
                        textView.setTextAppearance(textSelectTextAppearance)
                    }
                }
                // -1 means no background resource is configured.
                if (itemSelectBackground != -1) {
                    tab.setBackgroundResource(itemSelectBackground)
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSelectSizeDp)
                textView.setTextColor(textSelectColor)
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (textNormalTextAppearance != -1) {
                        textView.setTextAppearance(textNormalTextAppearance)
                    }
                }
                if (itemNormalBackground != -1) {
                    tab.setBackgroundResource(itemNormalBackground)
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textNormalSizeDp)
                textView.setTextColor(textNormalColor)
            }
        }
        // Each tab layout needs a tab_red_circle view, since a missing one throws when assigned to
        // this non-null type.
        val redCircleView: AppCompatTextView = tab.findViewById(R.id.tab_red_circle)
        // Only setTitles passes true; onPageSelected passes false so restyling doesn't append
        // duplicate badge entries.
        if (addNumberView) {
            tabPageNumberTextViews.add(index, redCircleView)
        }
        // INVISIBLE hides the badge but keeps its space in the tab layout.
        if (title.badgeCount > 0) {
            redCircleView.visibility = View.VISIBLE
        } else {
            redCircleView.visibility = View.INVISIBLE
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // With no titles there are no tabs to measure.
        if (tabPageTitles.isEmpty()) {
            return
        }
        updateIndicatorPositions()
    }

    private fun updateIndicatorPositions() {
        // Spans are measured once per setTitles and reused by later layouts, so a tab whose width
        // changes afterwards keeps its old span.
        if (tabItemPositions.isNotEmpty()) {
            return
        }
        // Start after the left padding, then step by tab width plus spacing. At density 2 with 16
        // dp padding, a 100 px tab spans 32..132; with 10 dp spacing, the next tab starts at 152.
        var startTabItemX: Float = context.dp2Px(tabPaddingLeft).toFloat()
        var endTabItemX: Float = 0f
        for (i in 0 until tabViews.size()) {
            val tab: View = tabViews.get(i)
            if (tab.tag.toString().equals("image", ignoreCase = true)) {
                endTabItemX = startTabItemX + tab.width
                tabItemPositions.add(TabItemPosition(i, startTabItemX.toInt(), endTabItemX.toInt()))
            } else if (tab.tag.toString().equals("text", ignoreCase = true)) {
                endTabItemX = startTabItemX + tab.width
                tabItemPositions.add(TabItemPosition(i, startTabItemX.toInt(), endTabItemX.toInt()))
            }
            startTabItemX = (endTabItemX + context.dp2Px(tabSpaceDp * 1f))
        }
        // The indicator receives pixel widths and the cached list itself, which setTitles later
        // clears in place.
        linePagerIndicator.tabLineWidth = tabLineWidthDp
        linePagerIndicator.tabLineWidthXOffset = tabLineWidthXOffsetDp
        linePagerIndicator.mTabItemPositions = tabItemPositions
    }

    private fun isTitlesChanged(newTabPageTitles: List<TabPageTitle>): Boolean {
        if (tabPageTitles.size != newTabPageTitles.size) {
            return true
        }
        for (i in tabPageTitles.indices) {
            val newTabPageTitle: TabPageTitle = newTabPageTitles[i]
            val tabPageTitle: TabPageTitle = tabPageTitles[i]
            // TextUtils.equals treats two nulls as equal, so absent icons on both sides count as
            // unchanged.
            if (!TextUtils.equals(tabPageTitle.title, newTabPageTitle.title)
                || !TextUtils.equals(tabPageTitle.iconOrSelectIcon, newTabPageTitle.iconOrSelectIcon)
                || !TextUtils.equals(
                    tabPageTitle.selectIconOrIcon, newTabPageTitle.selectIconOrIcon
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {
        linePagerIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        //处理viewpager切换动画
        linePagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // Drops repeats, including the first callback for a tab that setTitles already styled as
        // selected.
        if (lastPosition == position) {
            return
        }
        linePagerIndicator.onPageSelected(position)
        // Pages can be selected before the tabs exist; in that case only the indicator is updated,
        // and lastPosition is left unchanged.
        if (position < tabViews.size()) { //有可能tab没有初始化完毕就切换
            val selectTab: View = tabViews.get(position)
            val selectTabTitle: TabPageTitle = tabPageTitles[position]
            configureTabView(selectTab, position, selectTabTitle, true, false)
            if (lastPosition >= 0) {
                val unselectedTab: View = tabViews.get(lastPosition)
                val unSelectTabTitle: TabPageTitle = tabPageTitles[lastPosition]
                configureTabView(unselectedTab, lastPosition, unSelectTabTitle, false, false)
            }
            this.lastPosition = position
            // Scrolls so the tab's center sits at the display's center. For example, with a 1080
            // px display and a tab at left 600 that is 200 wide, the target is 600 - (540 - 100) =
            // 160.
            selectTab.post {
                val offsetDistance =
                    selectTab.left - (resources.displayMetrics.widthPixels / 2.0f - selectTab.measuredWidth / 2.0f)
                        .toInt()
                this.smoothScrollTo(offsetDistance, 0)
            }
        }
    }

    override fun transformPage(page: View, position: Float) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a single registration, since setupViewPager may already
        // have added this listener before attach.
        pager?.let {
            it.removeOnPageChangeListener(this)
            it.addOnPageChangeListener(this)
        }
        // After a detach the scroll view is empty. Swapping in an empty list makes isTitlesChanged
        // report a change, so setTitles rebuilds the tabs and the container. The pager's current
        // page is then replayed to restyle and scroll, which is skipped when it equals the index
        // setTitles took from the selected flags.
        if (childCount == 0 && tabPageTitles.isNotEmpty()) {
            val titles = tabPageTitles
            tabPageTitles = arrayListOf()
            setTitles(titles)
            pager?.let { onPageSelected(it.currentItem) }
        }
    }

    /**
     * Unregisters from the pager and drops the container. This leaves no children;
     * onAttachedToWindow registers again and rebuilds the container.
     */
    override fun onDetachedFromWindow() {
        pager?.let {
            it.removeOnPageChangeListener(this)
        }
        // Leaves childCount at 0, which is the signal setTitles uses as well to rebuild the
        // container.
        removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * Returns null for any position outside 0..size-1.
     */
    fun getTabView(position: Int): View? {
        if (position >= tabViews.size() || position < 0) {
            return null
        }
        return tabViews.get(position)
    }

    companion object {
        /**
         * These two modes are compared only when setTitles builds the container.
         */
        const val MODE_CENTER = 1
        const val MODE_FIXED = 2
        const val DEFAULT_LINE_MODE = 11
    }
}
