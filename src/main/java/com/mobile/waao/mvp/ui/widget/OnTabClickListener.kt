package com.mobile.waao.mvp.ui.widget

import com.google.android.material.tabs.TabLayout

/**
 * tab点击监听
 *
 */
interface OnTabClickListener {
    /**
     * 点击tab
     *
     * @param postition
     * @param tab
     */
    fun onTabClicked(postition: Int, tab: TabLayout.Tab)
}
