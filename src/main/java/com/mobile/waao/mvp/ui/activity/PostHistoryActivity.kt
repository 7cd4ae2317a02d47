/*
 * Shows the viewing history in a three-column staggered grid. initData sets up the list and asks
 * the presenter for the history. The history arrives through showBlockedList, which replaces both
 * the local list and the adapter data. Binding and clicks both index that same list, and a click
 * opens the post's detail by its id and type.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.dragger.component.DaggerSettingComponent
import com.mobile.waao.dragger.contract.SettingContract
import com.mobile.waao.dragger.presenter.SettingPresenter
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.ui.holder.PostStaggeredGridItemHelper
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration

class PostHistoryActivity : BaseRecyclerActivity<PostDetailData, SettingPresenter>(), SettingContract.View {

    /**
     * Must match the adapter's data, because onBindItem and onItemClick look items up here by
     * position.
     */
    private var postHistory = mutableListOf<PostDetailData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Routed fields are injected before super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(navigationBarColor = R.color.appPageColorSecondary)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder()
            .appComponent(appComponent)
            .settingView(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        setToolbarTitle("浏览记录")

        // The grid and the adapter are set up before the load, whose result fills the adapter.
        initRecyclerView(false, true)
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(getRecyclerView(), 3,false)
        initAdapter()

        mPresenter?.loadViewHistory()
    }

    /**
     * Spacing for the three-column grid; dpToPx converts each dp value for the screen density.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return GridSpaceItemDecoration(
            3,
            dpToPx(1f),
            dpToPx(4f),
            dpToPx(4f)
        )
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        // Binds with the same column count of 3 that the grid and the decoration use.
        PostStaggeredGridItemHelper.bindItem(holder.itemView, postHistory[position], 3, dpToPx(10f))
    }

    override fun getHostActivity(): Activity? {
        return this
    }

    /**
     * A null list leaves an empty list, which clears the grid.
     */
    override fun showBlockedList(list: MutableList<PostDetailData>?) {
        postHistory = list ?: mutableListOf()
        setAdapterData(postHistory, false)
    }

    override fun showInfoMessage(message: String?) {
        // Falls back to a fixed no-history text when the message is null.
        showMessage(message ?: "暂无浏览数据")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_post_history
    }

    /**
     * Every view type uses the same item layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_post_standard_body
    }

    override fun onItemClick(view: View, position: Int) {
        // Opens the post through the router by its id and type, taken from the clicked history
        // entry.
        postHistory[position].run {
            ARouterUtils.openPostDetailById(this@PostHistoryActivity, pddID, pddType)
        }
    }
}
