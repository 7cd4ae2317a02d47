package com.mobile.hebo.widget.viewpager

interface OnViewPagerIndicator {

    /**
     * 是否启用指示器
     */
    val isIndicatorEnabled : Boolean

    /**
     * Gets the number of pages shown by the indicator when it is enabled
     * @return number of pages
     */
    fun getPageCount(): Int {
        // If an adapter enables the indicator but keeps this default, it counts zero pages and the
        // indicator stays hidden.
        return 0
    }

}
