/*
 * Lets child pages of a pager-holding fragment read its current page and subscribe to page
 * changes.
 */
package com.mobile.hebo

import androidx.viewpager.widget.ViewPager

/**
 * 含有 ViewPager 的父 Fragment，子页面通过它监听翻页并读取当前页。
 */
interface ViewPagerFragment {

    /**
     * 当前页的位置
     */
    fun getCurrentPosition(): Int

    fun addPageChangeListener(pageChangeListener: ViewPager.OnPageChangeListener)

    fun removePageChangeListener(pageChangeListener: ViewPager.OnPageChangeListener)
}
