/*
 * Shows the settings list and sends each tapped row to another screen through ARouter. initData
 * builds the adapter and a fixed item list. Each row carries an id, and onItemClick matches that
 * id to pick a route and its extras. The help row adds form-encoded account data taken from
 * LoginAccount. The logout button opens a confirm dialog whose positive choice asks the presenter
 * to log in as a guest. onLogoutSuccess, the contract callback, hands the logout itself to the App
 * instance.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.extension.DisplayUtils
import com.mobile.waao.app.extension.setSafeClickListener
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.di.component.activity.SettingComponent
import com.mobile.waao.mvp.contract.SettingContract
import com.mobile.waao.mvp.model.bean.setting.SettingItem
import com.mobile.waao.mvp.presenter.activity.SettingPresenter
import com.mobile.waao.mvp.ui.adapter.ItemClickListener
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.widget.DividerItemDecoration
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import com.mobile.waao.mvp.ui.widget.dialog.DialogManager
import java.net.URLEncoder

class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, ItemClickListener, ToolbarListener {

    @JvmField
    @BindView(R.id.hb_toolbar)
    var hbToolbar: HBToolbar? = null

    @JvmField
    @BindView(R.id.settingRecyclerView)
    var settingRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.logOutBtn)
    var logOutBtn: AppCompatTextView? = null

    private var adapter: SettingAdapter? = null
    /**
     * These are row ids for SettingItem. onItemClick compares them with the tapped item's id, so
     * each one must be unique and different from -1.
     */
    private val accountSecurityItem = 1
    private val notificationItem = 2
    private val commonItem = 3
    private val helpItem = 4
    private val agreementItem = 5
    private val privacyItem = 6
    private val aboutItem = 7

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        hbToolbar?.setOnClickListener(this)
        hbToolbar?.title = getString(R.string.STRID_setting_title)

        setupRecyclerView()
        val items = buildSettingItems()
        adapter?.setItems(items)

        logOutBtn?.setSafeClickListener {
            showLogoutDialog()
        }
    }

    private fun setupRecyclerView() {
        adapter = SettingAdapter(activity, this)

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        settingRecyclerView?.layoutManager = mLayoutManager
        settingRecyclerView?.addItemDecoration(DividerItemDecoration(DisplayUtils.dp2px(0.5f), Color.parseColor("#efefef")))
        settingRecyclerView?.adapter = adapter
    }

    private fun buildSettingItems(): ArrayList<SettingItem> {
        val items = arrayListOf<SettingItem>()

        // Each group opens with a row that has top corners and closes with a row that has bottom
        // corners. Rows with id -1 match no branch in onItemClick, so taps on them do nothing.
        items.add(SettingItem(0, -1, "", background = R.drawable.selector_setting_item_conner_top))
        items.add(SettingItem(2, accountSecurityItem, "", R.mipmap.icon_16_more))
        items.add(SettingItem(2, commonItem, "", R.mipmap.icon_16_more, R.drawable.selector_setting_item_conner_bottom, R.drawable.selector_setting_item_conner_bottom_forground))
        items.add(SettingItem(1, -1))

        items.add(SettingItem(0, -1, "", background = R.drawable.selector_setting_item_conner_top))
        items.add(SettingItem(2, helpItem, "", R.mipmap.icon_16_more))
        items.add(SettingItem(2, agreementItem, "", R.mipmap.icon_16_more))
        items.add(SettingItem(2, privacyItem, "", R.mipmap.icon_16_more))
        items.add(SettingItem(2, aboutItem, "", R.mipmap.icon_16_more, R.drawable.selector_setting_item_conner_bottom, R.drawable.selector_setting_item_conner_bottom_forground))

        return items
    }

    override fun showMessage(message: String) {
    }

    override fun onToolbarBackClick() {
        onBackPressed()
    }

    /**
     * Returns this activity; it serves as the context for the adapter, the layout manager and the
     * logout dialog.
     */
    val activity: Activity
        get() = this

    override fun setupActivityComponent(appComponent: AppComponent) {
        SettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun onItemClick(view: View, section: Int, position: Int) {
        // Falls back to an empty title when the position has no item or the item has no title.
        val itemName = adapter?.getItem(position)?.title?:""
        var postcard: Postcard? = null
        // Switches on the item's id rather than its position, so header and spacer rows can shift
        // positions without breaking the mapping. For example, the common row sits at position 2
        // but has id 3.
        when (adapter?.getItem(position)?.id) {
            accountSecurityItem -> {
                postcard = ARouter.getInstance().build("/account/security").withString("intent_param_page_title", itemName)
            }
            notificationItem -> {
                postcard = ARouter.getInstance().build("/setting/notification").withString("intent_param_page_title", itemName)
            }
            commonItem -> {
                postcard = ARouter.getInstance().build("/setting/common").withString("intent_param_page_title", itemName)
            }
            helpItem -> {
                // Stays empty when no account is logged in or when encoding throws, and the web
                // view then receives an empty post-data string.
                var postData = ""

                val account = LoginAccount.getInstance().account
                account?.let {
                    try {
                        val openId = "${it.accountID}"
                        // Form-encoded post data for the feedback page
                        postData = "nickname=${URLEncoder.encode("${it.accountProfile.apName}", "UTF-8")}" +
                                "&avatar=${URLEncoder.encode("${it.accountProfile.apAvatar}", "UTF-8")}" +
                                "&openid=${URLEncoder.encode(openId, "UTF-8")}"
                    } catch (e: Exception) {
                    }
                }
                // The help page gets the app name as its title plus the toolbar flag. The
                // agreement and privacy rows use the tapped row's title instead.
                postcard = ARouter.getInstance().build("/webview/").withBoolean("isInitToolbar", true)
                        .withString("intent_param_webview_title", getString(R.string.app_name))
                        .withString("intent_param_webview_url", "https://support.qq.com/products/YOUR_PRODUCT_ID")
                        .withString("intent_param_webview_post_data", postData)
            }
            agreementItem -> {
                postcard = ARouter.getInstance().build("/webview/").withBoolean("isInitToolbar", true)
                        .withString("intent_param_webview_title", itemName)
                        .withString("intent_param_webview_url", "https://www.site.example/#/userAgreement")
            }
            privacyItem -> {
                postcard = ARouter.getInstance().build("/webview/").withBoolean("isInitToolbar", true)
                        .withString("intent_param_webview_title", itemName)
                        .withString("intent_param_webview_url", "http://www.site.example/#/privacyAgreement")
            }
            // About opens its own route with only the toolbar flag and no title extra.
            aboutItem -> {
                postcard = ARouter.getInstance().build("/web/about").withBoolean("isInitToolbar", true)
            }
        }
        // postcard stays null for any id without a branch, such as -1, so nothing is navigated.
        postcard?.let {
            it.navigation()
        }

    }

    /**
     * Both button labels are passed as empty strings. The dialog closes on either button, and only
     * BUTTON_POSITIVE asks the presenter to switch to a guest login.
     */
    private fun showLogoutDialog() {
        DialogManager.show(
                activity,
                message = getString(R.string.STRID_logout_warning),
                positiveText = "",
                negativeText = "",
                listener = DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()

                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter?.loginAsGuest()
                    }
                })
    }

    /**
     * This SettingContract.View callback leaves the actual logout work to the App singleton.
     */
    override fun onLogoutSuccess() {
        App.getInstance().logout()
    }
}
