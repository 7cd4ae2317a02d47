package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl
import com.mobile.waao.mvp.ui.adapter.PageListAdapterItemClick
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView

/**
 * 为了达到最大的灵活性，封装了各种方法，如果具体的View不需要 可以把相应方法置空实现
 */
interface PageHolderImpl {
    /**
     * Members without a body must be implemented. The others default to no-ops.
     */
    fun setActivityVisible(activity: Activity, visible: Boolean)

    fun bindData(position: Int, data: PageListAdapterDataImpl?) {}

    /**
     * Binds the data together with the player instance.
     *
     * @param position  The item position
     * @param data      The data of the item
     * @param player    The AliPlayer instance
     */
    fun bindDataWithPlayer(position: Int, data: PageListAdapterDataImpl, player: PageSupportAliPlayerImpl)

    fun setItemClickListener(pageListAdapterItemClick: PageListAdapterItemClick?) {}

    fun onPause() {}

    fun onResume() {}

    fun release() {}

    fun hidePlayButton() {}

    fun showPlayButton() {}

    fun getAdapterData(): PageListAdapterDataImpl?

    /**
     * This defaults to null for holders that have no video container.
     */
    val videoContainer: AliVideoContainerView?
        get() = null
}
