/*
 * Re-verifies the account's bound phone number with an SMS code before either cancelling the
 * account or moving on to bind a new phone. ARouter fills the route extras, and certifiedTarget
 * then picks the layout, the toolbar label and the flag sent to the presenter. Text watchers
 * enable the submit controls only while both inputs pass their checks. Tapping the code view asks
 * the presenter for an SMS, and submitting calls verifyPhoneSms. clearSmsInput then either opens
 * the bind-phone route or starts cancelAccount, whose result comes back through showCancelAccount.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.content.Intent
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.dragger.component.DaggerAccountSecurityComponent
import com.mobile.waao.dragger.contract.AccountSecurityContract
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter
import com.mobile.waao.mvp.model.entity.CancelAccount
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountCertifiedActivity : BaseActivity<AccountSecurityPresenter>(), AccountSecurityContract.View {
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle: String = ""

    @Autowired(name = "intent_param_phone_number")
    @JvmField
    var phoneNumber: String = ""

    /**
     * Only "cancel_account" and "change_bind_phone" are handled; any other value gets the bind
     * layout, a blank toolbar button, and an empty flag that stops both the SMS request and
     * verification.
     */
    @Autowired(name = "intent_param_account_certified_target")
    @JvmField
    var certifiedTarget: String = ""

    @Autowired(name = "intent_param_account_name")
    @JvmField
    var accountName: String = ""

    @JvmField
    @BindView(R.id.tvDoAction)
    var tvDoAction: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.accountPhoneEdit)
    var accountPhoneEdit: AppCompatEditText? = null

    @JvmField
    @BindView(R.id.accountPhoneValidateCodeEdit)
    var accountPhoneValidateCodeEdit: AppCompatEditText? = null

    @JvmField
    @BindView(R.id.phonePrefixTextView)
    var phonePrefixTextView: PhonePrefixTextView? = null

    @JvmField
    @BindView(R.id.phoneValidateCodeTextView)
    var phoneValidateCodeTextView: PhoneValidateCodeTextView? = null

    @JvmField
    @BindView(R.id.validateCodeSendHint)
    var validateCodeSendHint: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.currentBindPhone)
    var currentBindPhoneTv: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView: HBLoadingView? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountSecurityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAccountCertifiedActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate because initView reads certifiedTarget to
        // choose the layout.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return when (certifiedTarget) {
            "cancel_account" -> R.layout.activity_account_certified_by_cancel
            else -> R.layout.activity_account_certified_by_bind
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor(R.color.appPageColorSecondary)
        // Stays disabled until the phone watcher sees an input that passes
        // StringUtils.isLongerThanFive.
        phoneValidateCodeTextView?.isEnabled = false
        title = pageTitle
        mToolbar?.getRightBtn()?.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_app_toolbar_text_color))
        mToolbar?.getRightBtn()?.text = when (certifiedTarget) {
            "cancel_account" -> "完成"
            "change_bind_phone" -> "下一步"
            else -> ""
        }
        tvDoAction?.setOnClickListener {
            submitForm()
        }
        accountPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isFormValid is read again here because both fields feed it, so an edit to either
                // one must refresh both submit controls.
                mToolbar?.getRightBtn()?.isEnabled = isFormValid()
                tvDoAction?.isEnabled = isFormValid()
                // Only the phone watcher drives the code button, since sending a code depends on
                // the phone field alone.
                phoneValidateCodeTextView?.isEnabled = StringUtils.isLongerThanFive(phoneInput)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        accountPhoneValidateCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mToolbar?.getRightBtn()?.isEnabled = isFormValid()
                tvDoAction?.isEnabled = isFormValid()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Shows the bound number from the route with characters from index 3 to 6 masked.
        currentBindPhoneTv?.text = StringUtils.maskRange(phoneNumber, 3, 6)
        // Sets the starting enabled state, since the watchers only fire after the first edit.
        mToolbar?.getRightBtn()?.isEnabled = isFormValid()
        tvDoAction?.isEnabled = isFormValid()
        // In the cancel flow only the toolbar button submits.
        if (certifiedTarget == "cancel_account") {
            tvDoAction?.visibility = View.GONE
        }
    }

    @OnClick(R.id.phoneValidateCodeTextView)
    fun onClicked(view: View) {
        when (view.id) {
            R.id.phoneValidateCodeTextView -> {
                // Maps certifiedTarget to the flag the presenter expects; an empty flag means the
                // target is unsupported.
                val flag = when (certifiedTarget) {
                    "cancel_account" -> "cancel"
                    "change_bind_phone" -> "changepn"
                    else -> ""
                }
                if (TextUtils.isEmpty(flag)) {
                    return
                }
                if (StringUtils.isLongerThanFive(phoneInput)) {
                    // Only the whole bound number is accepted, typed with or without the
                    // picked country code.
                    if (phoneNumber != phoneInput && phoneNumber != phonePrefixCode + phoneInput) {
                        HintUtils.showToast(activity, R.string.STRID_phone_number_not_bind)
                        return
                    }
                    // The countdown starts before the request returns; showFailureMessage resets
                    // it if sending fails.
                    phoneValidateCodeTextView?.startCountDown()
                    mPresenter?.requestSmsCode(flag, phonePrefixCode, phoneInput)
                } else {
                    HintUtils.showToast(activity, R.string.STRID_phone_number_error)
                }
            }
        }
    }

    private val phonePrefixCode: String
        get() {
            // Falls back to "86" when the prefix view or its selected prefix is null.
            return phonePrefixTextView?.phonePrefix?.code ?: "86"
        }

    private fun isSixDigitCode(validCode: String): Boolean {
        // Checks length only, so "12345a" counts as a six-character code.
        return validCode.length == 6
    }

    private val phoneInput: String
        get() {
            return accountPhoneEdit?.text?.toString()?.trim() ?: ""
        }

    private val validateCodeInput: String
        get() {
            return accountPhoneValidateCodeEdit?.text?.toString()?.trim() ?: ""
        }

    private fun isFormValid(): Boolean {
        return StringUtils.isLongerThanFive(phoneInput) && isSixDigitCode(validateCodeInput)
    }

    /**
     * Left empty because each request shows hbLoadView itself just before calling the presenter.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    /**
     * Also resets the code button, so a failed send lets the user ask again right away.
     */
    override fun showFailureMessage(errorMessage: String) {
        HintUtils.showToast(this@AccountCertifiedActivity, errorMessage)
        phoneValidateCodeTextView?.reset()
    }

    /**
     * Toasts the sent message and reveals the send hint; the countdown started in onClicked keeps
     * running.
     */
    override fun resetCountdown() {
        HintUtils.showToast(this@AccountCertifiedActivity, R.string.STRID_phone_sms_send)
        validateCodeSendHint?.visibility = View.VISIBLE
    }

    override fun showVerifyFailed(errorMessage: String) {
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, errorMessage)
    }

    override fun showPhoneNumber(phoneNumber: String?) {
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, phoneNumber)
    }

    override fun showCancelAccount(cancelAccount: CancelAccount) {
        hbLoadView?.hideLoading()
        App.getInstance().onCancel()
    }

    /**
     * Branches on certifiedTarget: hides the spinner and either routes on to binding a phone or
     * shows it again while cancelAccount runs.
     */
    override fun clearSmsInput() {
        hbLoadView?.hideLoading()
        when (certifiedTarget) {
            "change_bind_phone" -> {
                ARouter.getInstance()
                        .build("/account/bind/phone")
                        .withString("intent_param_account_name", accountName)
                        .navigation()
                // Finishing means Back from the bind screen skips this verification step.
                finish()
            }
            "cancel_account" -> {
                hbLoadView?.showLoading()
                // The result arrives in showCancelAccount, which hides the spinner.
                mPresenter?.cancelAccount()
            }
        }
    }

    override fun onToolbarRightButtonClick() {
        submitForm()
    }

    private fun submitForm() {
        // Checks run in order so the user gets the most specific toast: phone format, then
        // ownership, then code length.
        if (!StringUtils.isLongerThanFive(phoneInput)) {
            HintUtils.showToast(this, "请输入有效的电话号码")
            return
        }
        // Example: bound "8613800000000", prefix "86", typed "13800000000" passes through the
        // concatenated form; typing "13800000000" against a bound "13800000000" passes directly.
        if (phoneNumber != phoneInput && phoneNumber != phonePrefixCode + phoneInput) {
            HintUtils.showToast(activity, R.string.STRID_phone_number_not_bind)
            return
        }
        if (!isSixDigitCode(validateCodeInput)) {
            HintUtils.showToast(this, "请输入6位短信验证码")
            return
        }
        val flag = when (certifiedTarget) {
            "cancel_account" -> "cancel"
            "change_bind_phone" -> "changepn"
            else -> ""
        }
        // An unsupported target returns without a toast, so the button appears to do nothing.
        if (TextUtils.isEmpty(flag)) {
            return
        }
        if (isFormValid()) {
            hbLoadView?.showLoading()
            // Argument order differs from requestSmsCode: the prefix is passed last here.
            mPresenter?.verifyPhoneSms(flag, phoneInput, validateCodeInput, phonePrefixCode)
        }
    }

    override fun getActivity(): Activity {
        return this@AccountCertifiedActivity
    }

    override fun showMessage(message: String) {

    }

    override fun killMyself() {
        onBackPressed()
    }

    /**
     * Returns null, so this screen supplies no RxPermissions to the presenter.
     */
    override fun getRxPermissions(): RxPermissions? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the prefix view, which phonePrefixCode reads for both the SMS
        // request and verification.
        phonePrefixTextView?.onActivityResult(requestCode, resultCode, data)
    }
}
