/*
 * Shows the account security screen. On start it blocks the screen with a loading view and asks
 * the presenter for the security profile. Once showAccountSecurityProfile delivers that profile,
 * the activity stores it, builds a one-row list holding the masked phone number, and shows or
 * hides the cancel-account button. The stored profile then feeds both ways of leaving the screen:
 * tapping the phone row opens the certified route to change the bound phone, and the cancel button
 * opens the cancel route. Both routes carry the phone number and account name as extras. ARouter
 * injection runs before super.onCreate, so pageTitle is already filled when setup begins.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.graphics.Color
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
import com.mobile.waao.app.extension.DisplayUtils
import com.mobile.waao.app.extension.setSafeClickListener
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.di.component.activity.AccountComponentBuilder
import com.mobile.waao.mvp.contract.AccountSecurityContract
import com.mobile.waao.mvp.model.bean.setting.SettingItem
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountSecurityProfile
import com.mobile.waao.mvp.presenter.activity.AccountSecurityPresenter
import com.mobile.waao.mvp.ui.adapter.ItemClickListener
import com.mobile.waao.mvp.ui.adapter.SettingAdapter
import com.mobile.waao.mvp.ui.widget.DividerItemDecoration
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener

class AccountSecurityActivity : BaseActivity<AccountSecurityPresenter>(), AccountSecurityContract.View, ItemClickListener, ToolbarListener {

    companion object

    // Set from the intent extra "intent_param_page_title"; may be null when the extra is missing
    @JvmField
    var pageTitle: String? = ""

    @JvmField
    @BindView(R.id.hb_toolbar)
    var hbToolbar: HBToolbar? = null

    @JvmField
    @BindView(R.id.settingRecyclerView)
    var settingRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView: HBLoadingView? = null

    @JvmField
    @BindView(R.id.cancelAccount)
    var cancelAccountBtn: HBAppCompatTextView? = null
    /**
     * Stays null until the presenter delivers the profile. Until then, both navigations leave out
     * the phone-number and account-name extras.
     */
    private var profile: AccountSecurityProfile? = null
    private var adapter: SettingAdapter? = null
    /**
     * Passed as the phone row's id to SettingItem, and compared against the tapped adapter
     * position in onItemClick.
     */
    private val phoneItemPosition = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so pageTitle already holds the intent extra before the base
        // activity starts its own setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_security
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        hbToolbar?.setOnClickListener(this)
        hbToolbar?.title = pageTitle

        initSettingRecyclerView()
        // The screen stays blocked until showAccountSecurityProfile, showLoading or hideLoading
        // switches the loading view back to content.
        hbLoadView?.showLoadingBlocking()
        mPresenter?.loadSecurityProfile()

        // A tap that comes before the profile arrives still navigates, but the phone and
        // account-name extras are missing because profile is still null. The page title is always
        // passed as an empty string.
        cancelAccountBtn?.setSafeClickListener {
            ARouter.getInstance().build("/account/cancel").let {
                it.withString("intent_param_page_title", "")
                profile?.let { profile ->
                    it.withString("intent_param_phone_number", profile.mobilePhone)
                    it.withString("intent_param_account_name", profile.mobilePhoneAccountName)
                }
                it.withString("intent_param_account_certified_target", "cancel_account")
                it.navigation()
            }
        }
    }

    private fun initSettingRecyclerView() {

        adapter = SettingAdapter(activity, this)

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        settingRecyclerView?.layoutManager = mLayoutManager
        // Adds half-dp dividers in a fixed light grey between rows.
        settingRecyclerView?.addItemDecoration(DividerItemDecoration(DisplayUtils.dp2px(0.5f), Color.parseColor("#efefef")))
        settingRecyclerView?.adapter = adapter
    }

    override fun showAccountSecurityProfile(accountSecurityProfile: AccountSecurityProfile) {
        hbLoadView?.showContent()
        profile = accountSecurityProfile
        // The cancel button is shown only when a phone number is bound; a null or empty
        // mobilePhone sets it to GONE, so it also stops taking up layout space.
        cancelAccountBtn?.visibility = if (!accountSecurityProfile.mobilePhone.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The whole list is rebuilt from the stored profile each time a profile is delivered.
        adapter?.setItems(buildSettingItems())
    }

    private fun buildSettingItems(): ArrayList<SettingItem> {
        val items = arrayListOf<SettingItem>()

        // Passes the possibly null number, together with 3 and 6, to hidePartPhone. The result
        // becomes the row's right-side text.
        val phone = StringUtils.hidePartPhone(profile?.mobilePhone, 3, 6)
        items.add(SettingItem(2, phoneItemPosition, "", R.mipmap.icon_16_more, R.drawable.selector_setting_item_conner, rightText = phone))

        return items
    }

    override fun showMessage(message: String) {
    }

    /**
     * Ignores any real loading state, switches to content and shows the message text. A null
     * message becomes an empty string.
     */
    override fun showLoading(message: String?) {
        hbLoadView?.showContent()
        hbLoadView?.showMessage(message ?: "")
    }

    override fun hideLoading() {
        hbLoadView?.showContent()
    }

    override val activity: Activity
        get() = this

    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun onToolbarBackClick() {
        onBackPressed()
    }

    override fun onItemClick(view: View, section: Int, position: Int) {
        val itemName = adapter?.getItem(position)?.title
        // Matches the tapped adapter position, not the item's id, against phoneItemPosition.
        when (position) {
            phoneItemPosition -> {
                // Tapping the row does nothing while the profile is missing or has no phone
                // number.
                if (!profile?.mobilePhone.isNullOrEmpty()) {
                    navigateToCertified("change_bind_phone", "\u4fee\u6539\u7ed1\u5b9a\u624b\u673a")
                }
            }
        }
    }

    /**
     * Builds the certified route with the given title and target. Phone and account name are added
     * only after a profile has been stored.
     */
    private fun navigateToCertified(target: String, pageTitle: String) {
        ARouter.getInstance().build("/account/certified").let {
            it.withString("intent_param_page_title", pageTitle)
            profile?.let { profile ->
                it.withString("intent_param_phone_number", profile.mobilePhone)
                it.withString("intent_param_account_name", profile.mobilePhoneAccountName)
            }
            it.withString("intent_param_account_certified_target", target)
            // Navigates with this activity as the context, unlike the cancel button, which uses
            // the overload without a context.
            it.navigation(this)
        }
    }

}
