/*
 * Lets the user switch notification categories on and off, keeping the switches in step with both
 * the system push permission and the server. initData reads the system state into pushEnabled and
 * fills the SettingAdapter with locally built rows. It then asks the presenter for the saved
 * settings, which arrive through showNotificationSetting. Rows are looked up again by item id
 * whenever a switch changes or the system permission changes. saveSettings then writes the values
 * back as a JSON body.
 */
package com.mobile.waao.mvp.ui.activity.setting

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
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.PushNotificationUtils
import com.mobile.waao.dragger.component.DaggerSettingComponent
import com.mobile.waao.dragger.contract.SettingContract
import com.mobile.waao.dragger.presenter.SettingPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.bean.uidata.UISettingData
import com.mobile.waao.mvp.model.entity.AccountNotificationSetting
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.adapter.SettingItemAction
import com.mobile.waao.mvp.ui.widget.VerticalConnerDecoration

class SettingNotificationActivity : BaseActivity<SettingPresenter>(), SettingContract.View,
    SettingItemAction {

    // 由 ARouter 注入的页面标题
    @JvmField
    var pageTitle: String = ""

    @BindView(R.id.settingRecyclerView)
    @JvmField
    var settingRecyclerView: RecyclerView? = null

    @BindView(R.id.hbLoadingView)
    @JvmField
    var hbLoadingView: HBLoadingView? = null

    private var adapter: SettingAdapter? = null//列表适配器
    /**
     * Ids used to find rows in the adapter. buildSettingItems creates rows only for ids 1 to 4, so
     * no row built here matches 5 or 6.
     */
    private val itemAllId = 1
    private val itemFollowId = 2
    private val itemLikeId = 3
    private val itemCommentId = 4
    private val itemFollowPostId = 5
    private val itemRecommendId = 6
    /**
     * Follows the system push permission and can be lowered by the server's all flag; it is the
     * value always sent as "all".
     */
    private var pushEnabled = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .settingView(this)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so that pageTitle already holds the intent
        // value when initData calls setTitle.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        setTitle(pageTitle)

        pushEnabled = PushNotificationUtils.isPushEnabled(this)
        //列表适配器
        setupRecyclerView()
        //构造行数据
        val items = buildSettingItems()
        //显示行数据到列表
        adapter?.replaceItems(items)
        //读取配置
        mPresenter?.loadNotificationSetting()
    }

    private fun setupRecyclerView() {
        adapter = SettingAdapter(getHostActivity(), this)
        val linearLayoutManager = LinearLayoutManager(getHostActivity())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        settingRecyclerView?.layoutManager = linearLayoutManager
        settingRecyclerView?.addItemDecoration(
            VerticalConnerDecoration(
                dividerHeight = dpToPx(0f),
                color = ContextCompat.getColor(this, R.color.appLineColor2),
                leftInset = dpToPx(16f),
                rightInset = dpToPx(16f)
            )
        )
        settingRecyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Only a change in system permission since the last check triggers a save. For example,
        // turning notifications off in system settings and coming back unchecks the master row. It
        // then sends only {"all": false}, because saveAll skips the category fields.
        if (pushEnabled != PushNotificationUtils.isPushEnabled(this)) {
            pushEnabled = PushNotificationUtils.isPushEnabled(this)
            getSettingItem(itemAllId)?.isChecked = pushEnabled
            adapter?.notifyDataSetChanged()
            saveSettings(true)
        }
    }

    /**
     * The master row starts at pushEnabled, while the three category rows start unchecked until
     * server values arrive. Follow, like and comment use the top, plain and bottom backgrounds so
     * they draw as one rounded group.
     */
    private fun buildSettingItems(): java.util.ArrayList<UISettingData> {
        val selectorItemConner = R.drawable.selector_setting_item_conner
        val selectorItemConnerTop = R.drawable.selector_setting_item_conner_top
        val selectorItemConnerBottom = R.drawable.selector_setting_item_conner_bottom
        val selectorItemConnerForground = R.drawable.selector_setting_item_conner_forground
        val selectorItemConnerTopForground = R.drawable.selector_setting_item_conner_top_forground
        val selectorItemConnerBottomForground =
            R.drawable.selector_setting_item_conner_bottom_forground
        val items = arrayListOf<UISettingData>()

        items.add(UISettingData(-1, -1))
        items.add(
            UISettingData(
                3,
                itemAllId,
                text = "", isChecked = pushEnabled,
                itemBackground = selectorItemConner,
                itemforeground = selectorItemConnerForground,
                enableChecked = false,
                divideLineType = 0
            )
        )


        items.add(UISettingData(-3, -1, text = "", divideLineType = 0))
        items.add(
            UISettingData(
                3,
                itemFollowId,
                text = "",
                itemBackground = selectorItemConnerTop,
                itemforeground = selectorItemConnerTopForground,
                isChecked = false,
                divideLineType = 1
            )
        )
        items.add(UISettingData(3, itemLikeId, text = "", isChecked = false, divideLineType = 1))
        items.add(
            UISettingData(
                3,
                itemCommentId,
                text = "",
                itemBackground = selectorItemConnerBottom,
                itemforeground = selectorItemConnerBottomForground,
                isChecked = false,
                divideLineType = 0
            )
        )
        return items
    }

    override fun showErrorMessage(message: String?) {
        // With no rows the message goes into the loading view; otherwise a toast is shown and the
        // list stays visible.
        if (adapter?.getItemCount() == 0) {
            hbLoadingView?.showMessage(message ?: "")
        } else {
            HintUtils.showToast(this, message)
        }
    }

    override fun showNotificationSetting(data: AccountNotificationSetting?) {
        // The server can only lower pushEnabled, never raise it. With system push on and
        // all=false, it becomes false. With system push off, it stays false whatever the server
        // says. Missing data or missing fields count as true.
        if (pushEnabled) {
            pushEnabled = data?.all ?: true
        }
        getSettingItem(itemAllId)?.isChecked = pushEnabled
        getSettingItem(itemFollowId)?.isChecked = data?.follow ?: true
        getSettingItem(itemLikeId)?.isChecked = data?.like ?: true
        getSettingItem(itemCommentId)?.isChecked = data?.comment ?: true
        getSettingItem(itemFollowPostId)?.isChecked = data?.follow_post ?: true
        getSettingItem(itemRecommendId)?.isChecked = data?.recommend ?: true

        adapter?.notifyDataSetChanged()
    }


    private fun getSettingItem(itemId: Int): UISettingData? {
        return adapter?.findItemById(itemId)
    }

    /**
     * A missing row counts as checked, so follow, like and comment are sent as true if their rows
     * can't be found.
     */
    private fun isItemChecked(itemId: Int): Boolean {
        return getSettingItem(itemId)?.isChecked ?: true
    }

    override fun getHostActivity(): Activity {
        return this
    }

    override fun onItemLongClick(view: View, position: Int, itemId: Int) {
        super.onItemClick(view, position, itemId)
    }

    override fun onItemClick(view: View, position: Int, itemId: Int) {
        super.onItemLongClick(view, position, itemId)
        when (itemId) {
            itemAllId -> {
                // After this hand-off, onResume compares the system state again when the screen
                // returns to the foreground.
                PushNotificationUtils.initPush(this)
            }
        }
    }

    override fun onItemCheckedChanged(view: View, position: Int, itemId: Int, isChecked: Boolean) {
        super.onItemCheckedChanged(view, position, itemId, isChecked)
        // The master row is never saved from its own switch; its value comes only from
        // pushEnabled.
        if (itemId == itemAllId) {
            return
        }
        // The row model is updated first so that saveSettings reads the new value. For example,
        // turning like off sends all, follow, like=false and comment. It adds follow_post and
        // recommend only if rows with those ids are found.
        getSettingItem(itemId)?.isChecked = isChecked
        saveSettings(false)
    }

    private fun saveSettings(saveAll: Boolean) {
        // Skips saving while an existing adapter has no rows.
        if (adapter?.getItemCount() == 0) {
            return
        }

        val requestJsonBody = RequestJsonBody()
        requestJsonBody.putBoolean("all", pushEnabled)
        // 只改变\不改变 全部通知总开关状态
        if (!saveAll) {
            requestJsonBody.putBoolean("follow", isItemChecked(itemFollowId))
            requestJsonBody.putBoolean("like", isItemChecked(itemLikeId))
            requestJsonBody.putBoolean("comment", isItemChecked(itemCommentId))
            getSettingItem(itemFollowPostId)?.let { requestJsonBody.putBoolean("follow_post", it.isChecked) }
            getSettingItem(itemRecommendId)?.let { requestJsonBody.putBoolean("recommend", it.isChecked) }
        }
        mPresenter?.editNotificationSetting(requestJsonBody.buildBody())
    }

    override fun hideLoading() {
        hbLoadingView?.showContent()
    }

    /**
     * Success and save failure both return the loading view to its content state; only a failure
     * adds a toast.
     */
    override fun showSaveError(message: String?) {
        hbLoadingView?.showContent()
        HintUtils.showToast(this, message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_notification
    }
}
