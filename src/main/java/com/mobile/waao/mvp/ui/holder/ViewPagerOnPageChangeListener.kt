/*
 * Keeps a post's image counter in step with its pager: on each page selection it stores the
 * zero-based index on the post data and shows it as one-based text over the fixed page count.
 */
package com.mobile.waao.mvp.ui.holder

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData

/**
 * ViewPager页面切换监听器
 * 用于处理图片索引更新
 */
class ViewPagerOnPageChangeListener(
    private val imageIndex: AppCompatTextView,
    private val uiFollowPostData: UIFollowPostData,
    private val pageCount: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // 更新索引显示
        uiFollowPostData.imageIndex = position
        // For example, selecting position 2 with a page count of 5 stores 2 and shows "3/5".
        imageIndex.text = "${position + 1}/$pageCount"
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
