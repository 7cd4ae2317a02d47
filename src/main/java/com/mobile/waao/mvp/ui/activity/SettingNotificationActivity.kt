/*
 * Shows a notification settings page with a toolbar titled from a routed extra and a vertical list
 * of three fixed setting rows. onCreate injects the ARouter extras before the base class runs. The
 * setup override then colours the status bar, wires the toolbar, builds the RecyclerView with its
 * adapter and divider, and hands the adapter the rows. The activity itself serves as the item
 * click and toolbar listener, so toolbar back clicks reach onBackClick.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.a.c
import com.jess.arms.b.a.a_2
import com.mobile.waao.R
import com.mobile.waao.app.utils.DisplayUtils
import com.mobile.waao.di.component.activity.DaggerSettingComponent
import com.mobile.waao.mvp.contract.SettingContract
import com.mobile.waao.mvp.model.bean.setting.SettingItem
import com.mobile.waao.mvp.presenter.activity.SettingPresenter
import com.mobile.waao.mvp.ui.adapter.ItemClickListener
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.widget.DividerItemDecoration
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import java.util.ArrayList

class SettingNotificationActivity : c<SettingPresenter>(), SettingContract.View2, ItemClickListener,
    ToolbarListener {
    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null

    /**
     * Filled by ARouter injection from the extra named intent_param_page_title, and stays empty if
     * that extra is absent.
     */
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle: String = ""
    private var adapter: SettingAdapter? = null
    /**
     * Row type ids passed as the second SettingItem argument so the three rows can be told apart.
     */
    private val receivePushType = 1
    private val interactiveType = 2
    private val appReminderType = 3

    @BindView(R.id.settingRecyclerView)
    @JvmField
    var settingRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Autowired extras must be injected before the base class sets up the page
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun a(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_notification
    }

    override fun a(appComponent: a_2) {
        DaggerSettingComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    /**
     * initRecyclerView must run before setData, otherwise adapter is still null and the safe call
     * silently drops the rows.
     */
    override fun b(savedInstanceState: Bundle?) {
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        hbToolbar?.setOnClickListener(this)
        hbToolbar?.setTitle(pageTitle)

        initRecyclerView()
        val items = buildNotificationItems()
        adapter?.setData(items)
    }

    /**
     * Messages sent to this view method are ignored.
     */
    override fun a(message: String) {
    }

    private fun initRecyclerView() {
        adapter = SettingAdapter(activity, this)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        settingRecyclerView?.layoutManager = manager
        // The divider arguments are converted from dp to pixels: 0.5dp, the c_eee colour, and two
        // 16dp values.
        settingRecyclerView?.addItemDecoration(
            DividerItemDecoration(
                DisplayUtils.dp2px(0.5f), ContextCompat.getColor(
                    this, R.color.c_eee
                ), DisplayUtils.dp2px(16f), DisplayUtils.dp2px(16f)
            )
        )
        settingRecyclerView?.adapter = adapter
    }

    /**
     * Rows appear in a fixed order (push, interactive, app reminder), and all three share the same
     * first argument.
     */
    private fun buildNotificationItems(): ArrayList<SettingItem> {
        val list = ArrayList<SettingItem>()
        var item = SettingItem(
            3,
            receivePushType,
            "接受推送通知"
        )
        list.add(item)

        item = SettingItem(3, interactiveType, "互动通知")
        list.add(item)


        item = SettingItem(3, appReminderType, "应用提醒")
        list.add(item)
        return list
    }

    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * Exposes the activity itself as the Context for the adapter and the layout manager.
     */
    val activity: Activity
        get() = this
}
