/*
 * Screen that warns the user before account cancellation and then hands off to certification. The
 * ARouter injector fills pageTitle, phoneNumber and certifiedTarget before super.onCreate.
 * initData shows the title and wires the cancel button to a warning dialog. Confirming the dialog
 * routes to "/account/certified" and passes the three values on under the keys they arrived with.
 * The screen finishes whichever dialog button is chosen. Most view callbacks only defer to their
 * inherited versions.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.extension.setSafeClickListener
import com.mobile.waao.di.component.activity.AccountComponentBuilder
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountBindProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountSecurityProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.CancelAccount
import com.mobile.waao.mvp.presenter.activity.AccountSecurityPresenter
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import com.mobile.waao.mvp.ui.widget.dialog.DialogManager
import com.mobile.waao.mvp.contract.AccountSecurityContract

/**
 * 注销账号
 */
class AccountCancelActivity : BaseActivity<AccountSecurityPresenter>(),
        AccountSecurityContract.AccountSecurityView,
        ToolbarListener {

    /**
     * Only hideLoading uses it, to return it to its content.
     */
    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null

    @BindView(R.id.cancelAccount)
    @JvmField
    var cancelAccountBtn: HBAppCompatTextView? = null

    /**
     * The ARouter injector assigns these three from the intent. pageTitle also titles the toolbar,
     * and the warning dialog forwards all three unchanged.
     */
    @JvmField
    var pageTitle = ""

    @JvmField
    var phoneNumber = ""

    @JvmField
    var certifiedTarget = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_cancel
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.pageGrayBackground)
        hbToolbar?.setTitle(pageTitle)
        hbToolbar?.setOnClickListener(this@AccountCancelActivity)
        // A tap opens the warning dialog rather than acting at once.
        cancelAccountBtn?.setSafeClickListener {
            showCancelWarningDialog()
        }
    }

    override fun showLoading() {
    }

    override fun showToast(message: String?) {
        super.showToast(message)
    }

    override fun showWarning(message: String?) {
        super.showWarning(message)
    }

    override fun showErrorToast(message: String?) {
        super.showErrorToast(message)
    }

    override fun showFailure(errorMessage: String) {
        super.showFailure(errorMessage)
    }

    override fun onRequestFailed(errorMessage: String) {
        super.onRequestFailed(errorMessage)
    }

    override fun onSmsSent() {
        super.onSmsSent()
    }

    override fun showSecurityProfile(accountSecurityProfile: AccountSecurityProfile) {
        super.showSecurityProfile(accountSecurityProfile)
    }

    override fun showBindResult(accountBindProfile: AccountBindProfile) {
        super.showBindResult(accountBindProfile)
    }

    override fun showCancelResult(cancelAccount: CancelAccount) {
        super.showCancelResult(cancelAccount)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun hideLoading() {
        hbLoadView?.showContent()
    }

    private fun showCancelWarningDialog() {
        DialogManager
                .show(getActivity(), null, getString(R.string.STRID_cancel_account_warning),
                        "", "",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()

                            // Only the positive button leads on to certification.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Builds the route to the certification page and copies the three
                                // extras, so that page receives the same title, number and target
                                // this screen was opened with.
                                val postcard = ARouter.getInstance().build("/account/certified")
                                postcard.withString("intent_param_page_title", pageTitle)
                                postcard.withString("intent_param_phone_number", phoneNumber)
                                postcard.withString("intent_param_account_certified_target", certifiedTarget)
                                postcard.navigation()
                            }

                            // Runs for every button, so this screen closes after any answer. On
                            // confirm, pressing back from the certified page does not return here.
                            finish()
                        })
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onSubmit() {
        super.onSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that pageTitle is set before initData reads it
        // for the toolbar title.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
