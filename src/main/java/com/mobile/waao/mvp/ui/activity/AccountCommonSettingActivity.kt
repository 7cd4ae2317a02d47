/*
 * Shows a settings screen with one cache-clearing row whose subtitle reports the size of the app's
 * external cache directory. onCreate first lets ARouter fill pageTitle. initView supplies the
 * layout, and initData titles the toolbar, builds the list and starts measuring the cache in a
 * background coroutine. Tapping a row of view type 0 deletes the cache on an IO coroutine behind a
 * blocking loader, then updates the row on the main thread. Both background jobs share the
 * cacheSize and cacheClearing fields and rewrite the adapter's first item.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.mobile.waao.R
import com.mobile.waao.app.helper.DisplayUtils
import com.mobile.waao.app.utils.Formatter
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.di.component.activity.SettingComponent
import com.mobile.waao.mvp.contract.SettingContract
import com.mobile.waao.mvp.model.bean.setting.SettingItem
import com.mobile.waao.mvp.presenter.activity.SettingPresenter
import com.mobile.waao.mvp.ui.adapter.ItemClickListener
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.widget.DividerItemDecoration
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountCommonSettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, ItemClickListener, ToolbarListener {

    // Filled from the intent extra "intent_param_page_title" by the ARouter injector
    @JvmField
    var pageTitle: String? = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_setting
    }

    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView : HBLoadingView ?= null

    @JvmField
    @BindView(R.id.hb_toolbar)
    var hbToolbar: HBToolbar? = null

    @JvmField
    @BindView(R.id.settingRecyclerView)
    var settingRecyclerView : RecyclerView? = null

    /**
     * Returns this activity, used as the Context for the adapter, the layout manager, toasts and
     * the destroyed check.
     */
    val activity: Activity
        get() = this

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // dependencies.
        SettingComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun showMessage(message: String) {

    }

    override fun initData(savedInstanceState: Bundle?) {

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        hbToolbar?.setOnClickListener(this)

        hbToolbar?.setTitle(pageTitle)

        initRecyclerView()

        // Must come after initRecyclerView, because adapter stays null until then and the safe
        // call would drop the items. loadCacheSize comes last because it updates item 0.
        val setArray = createSettingItems()
        adapter?.setItems(setArray)
        loadCacheSize()
    }

    private var adapter: SettingAdapter? = null

    private fun initRecyclerView() {

        adapter = SettingAdapter(activity, this)

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        settingRecyclerView?.layoutManager = manager
        // Adds a 0.5dp divider in c_eee, with 16dp passed for both side arguments.
        settingRecyclerView?.addItemDecoration(DividerItemDecoration(
                DisplayUtils.dp(0.5f),
                ContextCompat.getColor(this, R.color.c_eee),
                DisplayUtils.dp(16f),
                DisplayUtils.dp(16f)
        ))

        settingRecyclerView?.adapter = adapter
    }

    /**
     * Stays true while a clear is running, so repeated taps don't start a second deletion. It is
     * reset when the IO block ends, even after an exception.
     */
    private var cacheClearing = false
    /**
     * Subtitle text for the cache row, shared by the measuring job and the row builder.
     */
    private var cacheSize = "0M"

    private fun createSettingItems(): ArrayList<SettingItem> {

        val settingItems = ArrayList<SettingItem>()
        // The subtitle starts as cacheSize, which is still "0M" here because loadCacheSize only
        // starts afterwards.
        settingItems.addAll(listOf(SettingItem(2, 0, subtitle = cacheSize, title = "清除缓存", message = "清理缓存可让浏览更流畅，不会影响哇凹的正常使用")))
        return settingItems
    }

    private fun deleteCacheFile() {

        if (cacheClearing) return
        cacheClearing = true

        hbLoadView?.showLoadingBlocking()

        GlobalScope.launch {
            var cleared = false
            //耗时操作
            withContext(Dispatchers.IO) {
                try {
                    DataHelper.deleteDir(application.externalCacheDir)
                    cleared = true

                    // Keeps the loader visible one more second after a successful delete. An
                    // exception skips this and leaves cleared false.
                    delay(1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cacheClearing = false
                }
            }
            //返回主线程，刷新ui
            withContext(Dispatchers.Main) {
                // If the activity was destroyed during the deletion, no views or toasts are
                // touched.
                if (DisplayUtils.isActivityDestroyed(activity)) return@withContext

                hbLoadView?.hideLoading()

                // On failure the loader still hides, but the subtitle keeps its old size and no
                // toast appears.
                if (cleared) {
                    adapter?.getItem(0)?.subtitle = "0M"
                    ToastUtils.showToast(activity, "缓存清除成功")
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun loadCacheSize() {

        GlobalScope.launch {
            //耗时操作
            withContext(Dispatchers.IO) {
                try {
                    var cacheSizeValue = 0L

                    val cacheDir = application.externalCacheDir
                    // externalCacheDir can be null when shared storage is unavailable, and the
                    // size then stays 0.
                    if(cacheDir!=null) cacheSizeValue += DataHelper.getDirSize(cacheDir)

                    // Anything up to 1024 bytes shows "0M": for example, 800 bytes gives "0M",
                    // while 2048 bytes goes through Formatter.convertStorage. On an exception,
                    // cacheSize keeps its previous value.
                    cacheSize = if(cacheSizeValue > 1024) Formatter.convertStorage(cacheSizeValue) else "0M"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //返回主线程，刷新ui
            withContext(Dispatchers.Main) {
                if (DisplayUtils.isActivityDestroyed(activity)) return@withContext
                adapter?.getItem(0)?.subtitle = cacheSize
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(view: View, position: Int, viewType: Int) {
        when(viewType) {
            // Only view type 0 starts a clear, and other types do nothing.
            0 -> { deleteCacheFile() }
            else -> {}
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects pageTitle before super.onCreate, so the value is ready for the setup that
        // follows.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
