/*
 * Shows a settings screen as a vertical list of grouped rows and sends each row tap to another
 * screen, an app-store listing, a feedback page or a logout confirmation. Dagger wires the
 * presenter with this activity as its view. initData then builds the adapter and the row
 * decoration and fills the list from buildSettingItems. The adapter reports taps back through the
 * SettingItemAction callbacks, and onItemClick matches the tapped row's id against the private id
 * fields. Logging out runs only after the confirm dialog's positive button is pressed.
 */
package com.mobile.waao.mvp.ui.activity.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.PushNotificationUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.dragger.component.DaggerSettingComponent
import com.mobile.waao.dragger.contract.SettingContract
import com.mobile.waao.dragger.presenter.SettingPresenter
import com.mobile.waao.mvp.model.bean.uidata.UISettingData
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.adapter.SettingItemAction
import com.mobile.waao.mvp.ui.widget.VerticalConnerDecoration
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils

class SettingActivity : BaseActivity<SettingPresenter>(), SettingContract.View, SettingItemAction {

    /**
     * Bound by ButterKnife from the layout and nullable, so every use below goes through safe
     * calls and is skipped if the view is absent.
     */
    @BindView(R.id.settingRecyclerView)
    @JvmField
    var settingRecyclerView: RecyclerView? = null

    /**
     * Stays null until setupRecyclerView runs; initData and onItemClick both reach it through safe
     * calls.
     */
    private var adapter: SettingAdapter? = null

    /**
     * Row ids shared between buildSettingItems and onItemClick. They must stay distinct, since
     * findItemById and the if-chain pick a row by id alone. The values are not in list order;
     * browse history is 11 and sits before feedback (5).
     */
    private val accountSecurityItemId = 1
    private val privacySettingsItemId = 2
    private val notificationSettingsItemId = 3
    private val browseHistoryItemId = 11
    private val commonSettingsItemId = 4
    private val feedbackItemId = 5
    private val userAgreementItemId = 6
    private val privacyPolicyItemId = 7
    private val aboutItemId = 8
    private val rateAppItemId = 9
    private val logoutItemId = 10
    private val inviteFriendItemId = 12

    override fun setupActivityComponent(appComponent: AppComponent) {
        // settingView(this) hands this activity to the graph as the SettingContract view, and
        // inject fills the presenter on this activity.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingView(this)
                .build().inject(this)

    }

    /**
     * Returns the layout resource that holds settingRecyclerView.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        setTitle(getString(R.string.STRID_setting_title))

        // Must run before replaceItems, because the adapter is created here and replaceItems on a
        // still-null adapter would be silently skipped.
        setupRecyclerView()

        val items = buildSettingItems()
        adapter?.replaceItems(items)
    }

    private fun setupRecyclerView() {
        // The adapter gets this activity as its SettingItemAction, so row events come back to
        // onItemClick and the other callbacks below.
        adapter = SettingAdapter(getHostActivity(), this)
        val linearLayoutManager = LinearLayoutManager(getHostActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        settingRecyclerView?.layoutManager = linearLayoutManager

        settingRecyclerView?.let {
            // Sizes are given in dp and turned into whole pixels with dpToPx and toInt; the top
            // offset is zero, and the line width and start offset are both 16 dp.
            val decorationDrawOffsetTop = dpToPx(0f).toInt()
            val decorationLineWidth  = dpToPx(16f).toInt()
            val decorationDrawOffsetStart = dpToPx(16f).toInt()
            val decorationDrawColor = ContextCompat.getColor(this, R.color.appLineColor2)

            val verticalConnerDecoration = VerticalConnerDecoration(decorationDrawOffsetTop, decorationDrawColor,
                    decorationDrawOffsetStart, decorationLineWidth, 0, 0, false)

            it.addItemDecoration(verticalConnerDecoration)
        }
        // The adapter is attached only after the layout manager and decoration are set.
        settingRecyclerView?.adapter = adapter
    }

    /**
     * Builds five groups separated by spacer rows. In each group the first row uses the top-corner
     * selectors, the last uses the bottom-corner ones, and a group with a single row uses the
     * all-corner selectors. Rows in between pass no selectors.
     */
    private fun buildSettingItems(): ArrayList<UISettingData> {
        val items = ArrayList<UISettingData>()
        // spacer row between groups
        items.add(UISettingData(-1, -1))

        // Rows built with 2 as their first argument carry one of the id fields, which is what
        // onItemClick later dispatches on.
        items.add(UISettingData(2, accountSecurityItemId, "账号与安全",
                R.drawable.setting_account_security_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner_top, R.drawable.selector_setting_item_conner_top_forground, divideLineType = 0))
        items.add(UISettingData(2, privacySettingsItemId, "隐私设置",
                R.drawable.setting_custom_privacy_icon, R.drawable.icon_16_more, divideLineType = 0))
        items.add(UISettingData(2, notificationSettingsItemId, "通知设置",
                R.drawable.setting_push_icon, R.drawable.icon_16_more, divideLineType = 2))
        items.add(UISettingData(2, commonSettingsItemId, "通用设置",
                R.drawable.setting_common_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner_bottom, R.drawable.selector_setting_item_conner_bottom_forground, divideLineType = 0))

        items.add(UISettingData(-1, -1))

        items.add(UISettingData(2, browseHistoryItemId, "浏览记录",
                R.drawable.ic_card_stack_rewind_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner, R.drawable.selector_setting_item_conner_forground, divideLineType = 0))

        items.add(UISettingData(-1, -1))

        items.add(UISettingData(2, inviteFriendItemId, "邀请好友",
                R.drawable.ic_card_stack_invite_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner, R.drawable.selector_setting_item_conner_forground, divideLineType = 0))

        items.add(UISettingData(-1, -1))

        items.add(UISettingData(2, feedbackItemId, "反馈与客服",
                R.drawable.setting_feedback_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner_top, R.drawable.selector_setting_item_conner_top_forground, divideLineType = 2))
        items.add(UISettingData(2, userAgreementItemId, "用户协议",
                R.drawable.setting_agreement_icon, R.drawable.icon_16_more, divideLineType = 2))
        items.add(UISettingData(2, privacyPolicyItemId, "隐私政策",
                R.drawable.setting_privacy_icon, R.drawable.icon_16_more, divideLineType = 2))
        items.add(UISettingData(2, aboutItemId, "关于我们",
                R.drawable.setting_about_icon, R.drawable.icon_16_more, divideLineType = 2))
        items.add(UISettingData(2, rateAppItemId, "给个好评",
                R.drawable.setting_market_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner_bottom, R.drawable.selector_setting_item_conner_bottom_forground, divideLineType = 0))

        items.add(UISettingData(-1, -1))

        // The logout row sits alone in the last group and opens the confirm dialog rather than
        // another screen.
        items.add(UISettingData(2, logoutItemId, "退出登录",
                R.drawable.setting_logout_icon, R.drawable.icon_16_more, R.drawable.selector_setting_item_conner, R.drawable.selector_setting_item_conner_forground, divideLineType = 0))

        return items
    }
    /**
     * Messages from the presenter are ignored; nothing is shown.
     */
    override fun showMessage(message: String) {
    }

    override fun getHostActivity(): Activity {
        return this
    }

    /**
     * Closes through the normal back path rather than calling finish directly.
     */
    override fun killMyself() {
        onBackPressed()
    }

    /**
     * Only defers to the interface's default behaviour; switch rows get no handling of their own
     * here.
     */
    override fun onItemCheckedChanged(view: View, position: Int, itemId: Int, checked: Boolean) {
        super.onItemCheckedChanged(view, position, itemId, checked)
    }

    override fun onItemLongClick(view: View, position: Int, itemId: Int) {
        super.onItemLongClick(view, position, itemId)
    }

    override fun onItemClick(view: View, position: Int, itemId: Int) {
        // The row's own label becomes the next screen's title. If the id has no item or the item's
        // text is null, an empty string is passed.
        var title = ""
        adapter?.findItemById(itemId)?.text?.let {
            title = it
        }

        if (itemId == rateAppItemId) {

            // Opens this app's own listing through a market: URI built from its package name.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)

            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                HintUtils.showToast(this, "尚未安装应用市场，无法评分")

            }

        } else if (itemId == accountSecurityItemId) {
            // The four settings sub-pages share this pattern: an ARouter path plus the row label
            // under intent_param_page_title.
            val webView = ARouter.getInstance().build("/account/security")
            webView.withString("intent_param_page_title", title)
            webView.navigation()

        } else if (itemId == privacySettingsItemId) {
            val webView = ARouter.getInstance().build("/setting/custom_private")
            webView.withString("intent_param_page_title", title)
            webView.navigation()

        } else if (itemId == notificationSettingsItemId) {
            val webView = ARouter.getInstance().build("/setting/notification")
            webView.withString("intent_param_page_title", title)
            webView.navigation()

        } else if (itemId == commonSettingsItemId) {
            val webView = ARouter.getInstance().build("/setting/common")
            webView.withString("intent_param_page_title", title)
            webView.navigation()

        } else if (itemId == feedbackItemId) {
            TXCUtils.openReportActivity()
        } else if (itemId == userAgreementItemId) {
            // The agreement and policy rows both open the generic web page route, using different
            // extra keys (intent_param_webview_title and intent_param_webview_url) from the
            // settings sub-pages.
            val webView = ARouter.getInstance().build("/webview/")
            webView.withString("intent_param_webview_title", title)
            webView.withString("intent_param_webview_url", "https://www.app.example/#/userAgreement")
            webView.navigation()

        } else if (itemId == privacyPolicyItemId) {
            val webView = ARouter.getInstance().build("/webview/")
            webView.withString("intent_param_webview_title", title)
            webView.withString("intent_param_webview_url", "https://www.app.example/#/privacyAgreement")
            webView.navigation()

        } else if (itemId == aboutItemId) {
            // The about, browse-history and invite rows pass no title extra, so any label on those
            // screens comes from the target itself.
            ARouter.getInstance().build("/web/about").navigation()
        } else if (itemId == logoutItemId) {
            showLogoutDialog()
        } else if (itemId == browseHistoryItemId) {
            ARouter.getInstance().build("/post/history/list").navigation()
        } else if (itemId == inviteFriendItemId) {
            // An id with no branch here, such as the -1 on spacer rows, does nothing when tapped.
            ARouter.getInstance().build("/setting/invite/friend").navigation()
        }
    }

    /**
     * Calls App.onSuccess on the application instance. This is the last step of logout.
     */
    fun clearAppData() {
        App.getInstance().onSuccess()
    }

    private fun showLogoutDialog() {
        // The empty string is passed as the dialog's first text argument, and the logout warning
        // comes in as the last argument. The listener gets both buttons.
        DialogUtils.showConfirmDialog(this, "", "确定", "取消", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // The dialog is already dismissed for either button; only the positive one goes on to
            // log out.
            if(which == DialogInterface.BUTTON_POSITIVE) {
                // Push registration is synced first, then the stored login is cleared, then
                // clearAppData runs, in that order.
                PushNotificationUtils.syncPushRegistration(true)
                LoginAccount.getInstance().logout()
                clearAppData()
            }
        }, getString(R.string.STRID_logout_warning))
    }


}
