package com.mobile.waao.app.utils

/**
 * ActivityBackHandlerHelper consults this only while the fragment is visible and user-visible.
 */
interface FragmentBackHandler {
    /**
     * fragment中会用到的回退事件
     *
     * @return true if the back press is handled, otherwise false
     */
    fun onBackPressed(): Boolean
}
