/*
 * Account security screen that lists a phone item and a certification item above a cancel-account
 * button. The page title arrives as a routed extra injected before super.onCreate. initData sets
 * up the list and shows loading, and every onResume asks the presenter for the security profile.
 * showAccountSecurityProfile stores that profile, toggles the cancel button and rebuilds the
 * items. As a result, the shown phone number and the extras sent to the certified and cancel
 * routes always come from the latest profile. Item taps arrive through SettingItemAction and are
 * dispatched by item id.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.HBAppCompatTextView
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.dragger.component.DaggerAccountSecurityComponent
import com.mobile.waao.dragger.contract.AccountSecurityContract
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter
import com.mobile.waao.mvp.model.bean.uidata.UISettingData
import com.mobile.waao.mvp.model.entity.AccountBindProfile
import com.mobile.waao.mvp.model.entity.AccountSecurityProfile
import com.mobile.waao.mvp.model.entity.AccountUnBindProfile
import com.mobile.waao.mvp.model.entity.CancelAccount
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.adapter.SettingItemAction
import com.mobile.waao.mvp.ui.widget.VerticalConnerDecoration
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountSecurityActivity : BaseActivity<AccountSecurityPresenter>(), AccountSecurityContract.View, SettingItemAction {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountSecurityComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectAccountSecurityActivity(this)
    }

    companion object {
        /**
         * Values for the intent_param_account_certified_target extra. The first goes with
         * /account/certified and the second with /account/cancel.
         */
        const val CHANGE_BIND_PHONE_TARGET = "change_bind_phone"
        const val CANCEL_ACCOUNT_TARGET = "cancel_account"
    }

    /**
     * Empty by default, since the injector keeps this value when the extra is missing.
     */
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle: String = ""

    /**
     * These ids tie the entries from buildSettingItems to the branches in onItemClick, so both
     * places must use the same values.
     */
    private val changePhoneItemId = 1
    private val certItemId = 2

    @BindView(R.id.settingRecyclerView)
    @JvmField
    var settingRecyclerView: RecyclerView? = null
    private var settingAdapter: SettingAdapter? = null
    @BindView(R.id.cancelAccount)
    @JvmField
    var cancelAccountBtn: HBAppCompatTextView? = null
    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    /**
     * Null until the first load arrives. Until then the phone and cancel actions send no phone or
     * account-name extras.
     */
    private var securityProfile: AccountSecurityProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * onResume follows onCreate, so the first load starts after initData has shown the loading
     * view. Returning from the certified or cancel screens reloads the profile.
     */
    override fun onResume() {
        super.onResume()
        //每次回到页面都重新加载安全信息
        mPresenter?.loadSecurityProfile()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_security
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        // pageTitle is already injected here, because onCreate injects it before super.onCreate.
        title = pageTitle
        initRecyclerView()

        hbLoadView?.showLoading()
        // The button can be tapped before a profile arrives, and then only the title and target
        // extras are sent.
        cancelAccountBtn?.setOnCustomClickListener {
            ARouter.getInstance().build("/account/cancel")
                .withString("intent_param_page_title", "注销账号")
                .apply {
                    securityProfile?.let {
                        withString("intent_param_phone_number", it.mobilePhone)
                        withString("intent_param_account_name", securityProfile?.mobilePhoneAccountName)
                    }
                    withString("intent_param_account_certified_target", CANCEL_ACCOUNT_TARGET)
                    navigation()
                }
        }
    }
    private fun initRecyclerView() {
        settingAdapter = SettingAdapter(this, this)
        val rLayoutManager = LinearLayoutManager(this).apply {
            orientation =  RecyclerView.VERTICAL
        }
        settingRecyclerView?.apply {
            layoutManager = rLayoutManager
        }

        settingRecyclerView?.addItemDecoration(VerticalConnerDecoration(dpToPx(8f), 0))
        settingRecyclerView?.adapter = settingAdapter
    }

    /**
     * Rebuilt from securityProfile on every load. The phone passes through StringUtils.maskRange
     * with 3 and 6 before display, and it may be null when no profile is stored.
     */
    private fun buildSettingItems(): ArrayList<UISettingData> {
        val items = ArrayList<UISettingData>()
        items.add(UISettingData(2, changePhoneItemId, "手机号", subText = StringUtils.maskRange(securityProfile?.mobilePhone, 3, 6)
        , arrowIcon = R.drawable.icon_16_more, itemBackground = R.drawable.selector_setting_item_conner))

        items.add(UISettingData(4, certItemId, "哇凹官方认证", subText = "适合时尚领域,优质内容创作者申请"
            , arrowIcon = R.drawable.icon_16_more, itemBackground = R.drawable.selector_setting_item_conner))
        return items
    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    /**
     * Hides the spinner before showing the text. A null message is shown as an empty string.
     */
    override fun showSuccessMessage(successMessage: String?) {
        hbLoadView?.hideLoading()
        hbLoadView?.showMessage(successMessage ?: "")
    }

    override fun showMessage(message: String) {
    }

    override fun showAccountSecurityProfile(profile: AccountSecurityProfile) {
        hbLoadView?.hideLoading()
        securityProfile = profile
        //未绑定手机号时隐藏注销按钮
        cancelAccountBtn?.visibility = if (TextUtils.isEmpty(profile.mobilePhone)) View.GONE else View.VISIBLE
        // Items are replaced as a whole, so the phone subtext follows the latest profile.
        settingAdapter?.replaceItems(buildSettingItems())
    }

    override fun getActivity(): Activity {
        return this
    }


    override fun killMyself() {
        onBackPressed()
    }

    /**
     * Dispatch goes by item id, not position, and an unknown id does nothing.
     */
    override fun onItemClick(v: View, position: Int, itemId: Int) {
        val itemName = settingAdapter?.findItemById(itemId)?.text
        when(itemId) {
            changePhoneItemId -> {
                // With a bound phone this opens the certified route for changing it. With no
                // phone, or no profile yet, it starts SMS login with binding.
                if (!TextUtils.isEmpty(securityProfile?.mobilePhone)) {
                    openAccountCertified(CHANGE_BIND_PHONE_TARGET, "修改绑定手机")
                } else {
                    loginAccount()
                }
            }

            certItemId -> {
                ARouter.getInstance().build("/cert/account").navigation()
            }
        }
    }

    private fun loginAccount() {
        LoginAccount.launchSmsWithBinding(true, true)
    }

    /**
     * Builds the /account/certified route. The phone and account-name extras are added only once a
     * profile has loaded, and navigation uses this activity as its context.
     */
    private fun openAccountCertified(target: String, title: String) {
        ARouter.getInstance().build("/account/certified")
            .withString("intent_param_page_title", title)
            .apply {
                //已绑定着手机号，更换手机号
                securityProfile?.let {
                    withString("intent_param_phone_number", it.mobilePhone)
                    withString(
                        "intent_param_account_name",
                        securityProfile?.mobilePhoneAccountName
                    )
                }
                withString(
                    "intent_param_account_certified_target",
                    target
                )
            }.navigation(this)
    }

    /**
     * No permission helper is supplied, so callers receive null.
     */
    override fun getRxPermissions(): RxPermissions? = null
}
