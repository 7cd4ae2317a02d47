/*
 * Account cancellation screen that shows pageTitle as its title and a button that opens a
 * confirmation dialog with a warning text. Confirming routes to "/account/certified" and passes on
 * the three values ARouter injected into this activity. The screen closes after either dialog
 * button.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.dragger.component.DaggerAccountSecurityComponent
import com.mobile.waao.dragger.contract.AccountSecurityContract
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountCancelActivity : BaseActivity<AccountSecurityPresenter>(),
    AccountSecurityContract.View {

    /**
     * The three fields are filled from the intent by ARouter in onCreate and forwarded unchanged
     * to the certification screen; pageTitle is also this page's title.
     */
    @JvmField
    var pageTitle: kotlin.String = ""

    @JvmField
    var phoneNumber: kotlin.String = ""

    @JvmField
    var certifiedTarget: kotlin.String = ""

    @BindView(R.id.cancelAccount)
    @JvmField
    var cancelAccountBtn: AppCompatTextView? = null

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountSecurityComponent.builder().appComponent(appComponent)
            .view(this)
            .build().injectAccountCancelActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields already hold the intent values when
        // initData reads pageTitle.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_cancel
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setTitle(pageTitle)
        cancelAccountBtn?.setOnCustomClickListener {
            showCancelDialog()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    override fun showMessage(message: String) {

    }

    override fun getActivity(): Activity {
        return this
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * The dialog gets an empty title, the labels "注销" (cancel account) and "取消" (cancel), and the
     * cancel-account warning string as its message.
     */
    private fun showCancelDialog(){
        DialogUtils.showConfirmDialog(this, "", "注销", "取消", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // 去实名认证的界面
            if (which == DialogInterface.BUTTON_POSITIVE) {
                "/account/certified".also {
                    // Navigation happens only for BUTTON_POSITIVE; the three extras reuse the same
                    // keys this activity was launched with.
                    ARouter.getInstance().build(it)
                        .withString("intent_param_page_title", pageTitle)
                        .withString("intent_param_phone_number", phoneNumber)
                        .withString("intent_param_account_certified_target", certifiedTarget)
                        .navigation()
                }
            }
            // Runs for every button after dismissing the dialog, so this screen closes even when
            // the user does not confirm.
            finish()
        }, getString(R.string.STRID_cancel_account_warning))
    }

    override fun getRxPermissions(): RxPermissions? {
        return null
    }
}
