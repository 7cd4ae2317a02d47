/*
 * Screen for binding a phone number. The user types a number and a six-character SMS code, and the
 * toolbar submits the code with accountName through AccountSecurityPresenter. Two text watchers
 * enable the done button only while isFormValid passes, and the code button only while the number
 * is valid. Tapping the code button starts its countdown and requests an SMS; onSmsSent shows the
 * hint and onRequestFailed resets the countdown. Submitting shows a blocking loader that
 * showBindResult, hideLoading or showErrorToast dismisses, and showBindResult then refreshes or
 * clears the session.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.PhoneUtils
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.di.component.activity.AccountComponentBuilder
import com.mobile.waao.mvp.contract.AccountSecurityContract
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountBindProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountSecurityProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.CancelAccount
import com.mobile.waao.mvp.presenter.activity.AccountSecurityPresenter
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView

/**
 * 绑定手机号
 */
class AccountBindPhoneActivity : BaseActivity<AccountSecurityPresenter>(),
        AccountSecurityContract.AccountSecurityView,
        ToolbarListener {

    @BindView(R.id.accountPhoneEdit)
    @JvmField
    var accountPhoneEdit: AppCompatEditText? = null

    @BindView(R.id.accountPhoneValidateCodeEdit)
    @JvmField
    var accountPhoneValidateCodeEdit: AppCompatEditText? = null

    @BindView(R.id.phoneValidateCodeTextView)
    @JvmField
    var phoneValidateCodeTextView: PhoneValidateCodeTextView? = null

    @BindView(R.id.validateCodeSendHint)
    @JvmField
    var validateCodeSendHint: AppCompatTextView? = null

    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    /**
     * Set by the ARouter injector from the launching intent before super.onCreate. It is empty
     * when the extra is absent, and it is sent unchanged as the account argument of bindAccount.
     */
    @JvmField
    var accountName = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_bind_phone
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
        // Starts disabled; only the phone watcher below turns it on, once the number is valid.
        phoneValidateCodeTextView?.isEnabled = false
        hbToolbar?.setTitle(getString(R.string.STRID_account_bind_phone_title))
        hbToolbar?.rightBtn?.also { rightBtn ->
            val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, R.color.selector_edit_user_btn_text_color)
            rightBtn.setTextColor(colorStateList)
            rightBtn.text = getString(R.string.STRID_edit_user_info_done)
        }
        hbToolbar?.setOnClickListener(this@AccountBindPhoneActivity)
        accountPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Either field can change form validity, so both watchers recompute the done button.
            // Only this watcher also gates the code button: a number that stops passing
            // isValidPhone disables it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hbToolbar?.rightBtn?.isEnabled = isFormValid()
                phoneValidateCodeTextView?.isEnabled = PhoneUtils.isValidPhone(getPhoneNumber())
            }
        })
        accountPhoneValidateCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hbToolbar?.rightBtn?.isEnabled = isFormValid()
            }
        })
        // Sets the initial done-button state, because the watchers fire only on later edits. With
        // an empty code field isValidCode fails, so the button starts disabled.
        hbToolbar?.rightBtn?.isEnabled = isFormValid()
    }

    override fun showLoading() {
    }

    override fun showToast(message: String?) {
        super.showToast(message)
    }

    override fun showWarning(message: String?) {
        super.showWarning(message)
    }

    /**
     * Returns the loading view to its content before showing the toast, so an error does not leave
     * the blocking loader on screen.
     */
    override fun showErrorToast(message: String?) {
        hbLoadView?.showContent()

        ToastUtils.show(this, message)
    }

    override fun showFailure(errorMessage: String) {
        super.showFailure(errorMessage)
    }

    /**
     * Resets the countdown that onClicked started before it sent the request.
     */
    override fun onRequestFailed(errorMessage: String) {
        ToastUtils.show(this, errorMessage)

        phoneValidateCodeTextView?.resetCountdown()
    }

    override fun onSmsSent() {
        ToastUtils.show(this, R.string.STRID_phone_sms_send)
        validateCodeSendHint?.visibility = View.VISIBLE
    }

    override fun showSecurityProfile(accountSecurityProfile: AccountSecurityProfile) {
        super.showSecurityProfile(accountSecurityProfile)
    }

    /**
     * Clears the blocking loader first. TextUtils.isEmpty treats null and an empty key alike, so
     * any missing key clears the app session instead of refreshing it. The screen stays open in
     * either case.
     */
    override fun showBindResult(accountBindProfile: AccountBindProfile) {
        hbLoadView?.showContent()

        if (!TextUtils.isEmpty(accountBindProfile.sessionKey)) {
            LoginAccount.getInstance().updateSession(accountBindProfile.sessionKey)
            App.getInstance().refreshSession()
        } else {
            App.getInstance().clearSession()
        }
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

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Rechecks the number even though the button is enabled only for a valid one. It then starts
     * the countdown and sends "changepn" with the number to the presenter; an invalid number only
     * shows a toast.
     */
    @OnClick(R.id.phoneValidateCodeTextView)
    @Suppress("unused")
    fun onClicked(view: View) {
        when (view.id) {
            R.id.phoneValidateCodeTextView -> {
                if (PhoneUtils.isValidPhone(getPhoneNumber())) {
                    phoneValidateCodeTextView?.startCountdown()
                    mPresenter?.requestSmsCode("changepn", getPhoneNumber())
                } else {
                    ToastUtils.show(getActivity(), R.string.STRID_phone_number_error)
                }
            }
        }
    }

    /**
     * 是否是有效的验证码
     * @param code
     */
    private fun isValidCode(code: String): Boolean {
        // Only the length is checked: "123456" passes and "12345" fails, and any six characters
        // pass, digits or not.
        if (code.length == 6) {
            return true
        }

        return false
    }

    /**
     * 获取手机号
     */
    private fun getPhoneNumber(): String {
        // Trimmed so that surrounding spaces do not affect validation. Empty when the view is
        // unbound or holds no text.
        return accountPhoneEdit?.text?.toString()?.trim() ?: ""
    }

    /**
     * 获取验证码
     */
    private fun getValidateCode(): String {
        return accountPhoneValidateCodeEdit?.text?.toString()?.trim() ?: ""
    }

    /**
     * 检测表单是否是有效的
     */
    private fun isFormValid(): Boolean {
        return PhoneUtils.isValidPhone(getPhoneNumber()) && isValidCode(getValidateCode())
    }

    /**
     * Validates in steps and shows a toast for a bad number or a bad code. It then shows a
     * blocking loader and sends accountName with the code. The loader stays until showBindResult,
     * hideLoading or showErrorToast calls showContent.
     */
    override fun onSubmit() {
        if (!PhoneUtils.isValidPhone(getPhoneNumber())) {
            ToastUtils.show(this, "")
        } else {
            if (isValidCode(getValidateCode())) {
                if (isFormValid()) {
                    hbLoadView?.showLoadingBlocking(null, true)
                    mPresenter?.bindAccount(accountName, getValidateCode())
                }
            } else {
                ToastUtils.show(this, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which in this base class drives initView and
        // initData, so accountName is filled before the page is set up.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
}
