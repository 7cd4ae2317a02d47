/*
 * Shows a settings screen made of a fixed list of rows: section headers, a cache-size row and
 * three toggles. The list is built once, handed to SettingAdapter, and then the cache row's text
 * is filled in by a background size scan. Toggle changes are written straight to AppSettingHelper.
 * A long press on the cache row deletes the external cache directory off the main thread and
 * updates the row. The cacheSize and clearing fields are shared between the background coroutines
 * and the main thread.
 */
package com.mobile.waao.mvp.ui.activity.setting

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.isActivityDestroyed
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.AppSettingHelper
import com.mobile.waao.app.utils.Formatter
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.component.DaggerSettingComponent
import com.mobile.waao.dragger.contract.SettingContract
import com.mobile.waao.dragger.presenter.SettingPresenter
import com.mobile.waao.mvp.model.bean.uidata.UISettingData
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.adapter.SettingItemAction
import com.mobile.waao.mvp.ui.widget.VerticalConnerDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingCommonActivity : BaseActivity<SettingPresenter>() , SettingContract.View , SettingItemAction {

    /**
     * Filled by ARouter from the launching route's extras under this key and passed to setTitle in
     * initData. It stays "" when the route does not supply it.
     */
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle:String = ""

    @BindView(R.id.settingRecyclerView)
    @JvmField
    var settingRecyclerView:RecyclerView? = null

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView:HBLoadingView? = null

    /**
     * Created in initRecyclerView and null before that, so every use goes through a safe call.
     */
    private var adapter: SettingAdapter?=null

    /**
     * Last formatted size of the external cache directory. It is written on an IO thread by
     * loadCacheSize and read on the main thread afterwards.
     */
    private var cacheSize ="0M"
    /**
     * Makes a second long press ignored while a clear is still running. It is reset on the main
     * thread once the clear ends, even if the activity is already destroyed.
     */
    private var clearing = false
    /**
     * These ids are matched against row ids in the item callbacks. Header rows use -1, so they
     * never match any of them.
     */
    private val cacheItemId = 1
    private val wifiItemId =2
    private val muteItemId =3

    private val recommendItemId =4
    /**
     * Builds the Dagger component with this activity as the SettingContract view and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent
            .builder()
            .appComponent(appComponent)
            .settingView(this)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so pageTitle is already set while the base class
        // sets itself up.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_common
    }

    /**
     * The order matters. The adapter must exist before replaceItems, or the safe call silently
     * skips it. The rows must be in the adapter before loadCacheSize looks up the cache row by id.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        setTitle(pageTitle)
        initRecyclerView()
        val list = createSettingItems()
        adapter?.replaceItems(list)
        loadCacheSize()
    }

    private fun initRecyclerView(){
        adapter = SettingAdapter(getHostActivity(),this)
        val layoutManager = LinearLayoutManager(getHostActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        settingRecyclerView?.layoutManager = layoutManager
        settingRecyclerView?.addItemDecoration(VerticalConnerDecoration(dpToPx(0f),ContextCompat.getColor(this, R.color.appLineColor2),dpToPx(16f),dpToPx(16f)))
        settingRecyclerView?.adapter = adapter
    }



    /**
     * Rows are in display order. Section headers use viewType -3 and id -1. The cache row uses
     * viewType -2, and its text shows the size. Toggles use viewType 3, and their checked state is
     * read from AppSettingHelper when the list is built.
     */
    private fun createSettingItems(): ArrayList<UISettingData> {
        val list = ArrayList<UISettingData>()
        list.add(UISettingData(viewType = -3, id = -1, text = "存储空间"))
        // The text starts as "0M" and is replaced once loadCacheSize finishes.
        list.add(
            UISettingData(
                viewType = -2,
                id = cacheItemId,
                text = "0M",
                itemBackground = R.drawable.selector_setting_item_conner,
                itemforeground = R.drawable.selector_setting_item_conner_forground,
                description = "清理缓存可让浏览更流畅，不会影响哇凹的正常使用",
                divideLineType = 0
                )
        )

        list.add(UISettingData(viewType = -3, id = -1, text = "视频设置"))
        list.add(
            UISettingData(
                viewType = 3,
                id = wifiItemId,
                text = "只在WIFI下自动播放",
                itemBackground = R.drawable.selector_setting_item_conner_top,
                itemforeground = R.drawable.selector_setting_item_conner_top_forground,
                isChecked = AppSettingHelper.isPostVideoAutoPlay(),
                divideLineType = 1
            )
        )

        list.add(
            UISettingData(
                viewType = 3,
                id = muteItemId,
                text = "视频播放默认静音",
                itemBackground = R.drawable.selector_setting_item_conner_bottom,
                itemforeground = R.drawable.selector_setting_item_conner_bottom_forground,
                isChecked = AppSettingHelper.isPostVideoAudioMute(),
                divideLineType = 0
            )
        )

        list.add(UISettingData(viewType = -3, id = -1, text = "首页推荐"))
        list.add(
            UISettingData(
                viewType = 3,
                id = recommendItemId,
                text = "使用个性化数据推荐",
                itemBackground = R.drawable.selector_setting_item_conner_center,
                itemforeground = R.drawable.selector_setting_item_conner_center_forground,
                isChecked = AppSettingHelper.isMainTabRecommend(),
                divideLineType = 0
            )
        )
        return list
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Only the cache row reacts to a long press; every other id is ignored.
     */
    override fun onItemLongClick(view: View, pos: Int, id: Int) {
        if(id == cacheItemId){
            clearCache()
        }
    }

    /**
     * Each toggle id persists to its own AppSettingHelper setting. Any other id only reaches the
     * interface default.
     */
    override fun onItemCheckedChanged(view: View, pos: Int, id: Int, checked: Boolean) {
        super.onItemCheckedChanged(view, pos, id,checked)
        if(id == wifiItemId){
            AppSettingHelper.setPostVideoAutoPlay(checked)
        }else if(id == muteItemId){
            AppSettingHelper.setPostVideoAudioMute(checked)
        }else if(id == recommendItemId){
            AppSettingHelper.setMainTabRecommend(checked)
        }
    }


    private fun clearCache(){
        if(clearing)return
        clearing = true
        hbLoadView?.showLoading()
        // GlobalScope is not tied to the activity's lifecycle, so the main-thread part checks
        // isActivityDestroyed before touching any views.
        GlobalScope.launch {
            var cleared = false
            withContext(Dispatchers.IO){
                try {
                    DataHelper.deleteDir(application.externalCacheDir)
                    // cleared becomes true only if deleteDir returns without throwing. Only on
                    // that path does the one-second delay keep the loading view on screen.
                    cleared = true
                    delay(1000)

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main){
                clearing = false
                // The clearing flag is reset before this check, so it never stays stuck after the
                // activity is gone.
                if(isActivityDestroyed())return@withContext
                hbLoadView?.hideLoading()
                if(cleared){
                    // On success the row is set to "0M" directly rather than measured again. On
                    // failure it keeps its old text, but the list is still refreshed.
                    adapter?.findItemById(cacheItemId)?.text = "0M"
                    HintUtils.showToast(getHostActivity(),"缓存清除成功")
                }
                adapter?.notifyDataSetChanged()

            }
        }
    }

    private fun loadCacheSize(){
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                try {
                    // This local total shadows the field, so the field is assigned through the
                    // qualified this below.
                    var cacheSize =0L
                    // A null externalCacheDir leaves the total at 0, so the row shows "0M".
                    application.externalCacheDir?.let {
                          cacheSize +=DataHelper.getDirSize(it)
                    }
                    // Totals of 1024 bytes or less show as "0M". For example, 1000 bytes gives
                    // "0M", while 2048 bytes goes through Formatter.formatStorageSize. If an
                    // exception is thrown, the field keeps its previous value.
                    this@SettingCommonActivity.cacheSize = if(cacheSize>1024) Formatter.formatStorageSize(cacheSize) else "0M"

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main){
                if(isActivityDestroyed())return@withContext
                // Reads the field, which still holds its previous value if the IO block threw.
                adapter?.findItemById(cacheItemId)?.text = cacheSize
                adapter?.notifyDataSetChanged()

            }
        }

    }

    /**
     * Messages from the presenter are dropped and nothing is shown.
     */
    override fun showMessage(message: String) {
    }
}
