/*
 * Screen that binds a phone number to the account: the user picks a prefix, types a number,
 * requests an SMS code and submits number and code from the toolbar's right button. Two text
 * watchers keep that button enabled only while isFormValid holds, and keep the code button enabled
 * only while the number passes StringUtils.isLongerThanFive. Requests go through
 * AccountSecurityPresenter, first requestSmsCode and then bindAccount, and results come back
 * through the AccountSecurityContract.View methods here. On a successful bind,
 * showAccountBindProfile either saves a new session key and the phone number and calls
 * App.onRestart, or calls App.onSuccess.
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

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.dragger.component.DaggerAccountSecurityComponent
import com.mobile.waao.dragger.contract.AccountSecurityContract
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter
import com.mobile.waao.mvp.model.entity.AccountBindProfile
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView
import com.tbruyelle.rxpermissions2.RxPermissions

class AccountBindPhoneActivity : BaseActivity<AccountSecurityPresenter>(),
    AccountSecurityContract.View {

    /**
     * Country-code picker: getCountryCode reads its phonePrefix, and this activity forwards every
     * onActivityResult to it.
     */
    @BindView(R.id.phonePrefixTextView)
    @JvmField
    var phonePrefixTextView: PhonePrefixTextView? = null

    @BindView(R.id.accountPhoneEdit)
    @JvmField
    var accountPhoneEdit: AppCompatEditText? = null

    /**
     * SMS code button: disabled in initData, enabled by the phone watcher, counted down in
     * onClicked and reset in showFailureMessage.
     */
    @BindView(R.id.phoneValidateCodeTextView)
    @JvmField
    var phoneValidateCodeTextView: PhoneValidateCodeTextView? = null

    @BindView(R.id.validateCodeSendHint)
    @JvmField
    var validateCodeSendHint: AppCompatTextView? = null

    @BindView(R.id.accountPhoneValidateCodeEdit)
    @JvmField
    var accountPhoneValidateCodeEdit: AppCompatEditText? = null

    /**
     * Shown by submit, hidden by hideLoading, showSmsCodeSent and showAccountBindProfile;
     * showLoading does not touch it.
     */
    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    // Filled by ARouter from "intent_param_account_name"
    @JvmField
    var accountName: String = ""

    /**
     * Builds the AccountSecurity component with this activity as its view, so the presenter
     * reached through mPresenter reports back to the callbacks below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountSecurityComponent.builder().appComponent(appComponent)
            .view(this)
            .build().injectAccountBindPhoneActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so accountName is already filled from the intent before any setup
        // that super.onCreate triggers.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_bind_phone
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor(R.color.appPageColorSecondary)
        // The code button starts disabled; only the phone watcher below turns it on.
        phoneValidateCodeTextView?.isEnabled = false
        setTitle(getString(R.string.STRID_account_bind_phone_title))
        // The right toolbar button serves as Done; its clicks reach onToolbarRightButtonClick and
        // therefore submit.
        mToolbar?.getRightBtn()?.apply {
            setTextColor(ContextCompat.getColorStateList(this@AccountBindPhoneActivity, R.color.selector_app_toolbar_text_color))
            text = getString(R.string.STRID_edit_user_info_done)
        }
        accountPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputed on every keystroke, for example with a code of "12345" Done stays
            // disabled whatever the number, because isSixDigitCode needs exactly 6 characters.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mToolbar?.getRightBtn()?.isEnabled = isFormValid()
                phoneValidateCodeTextView?.isEnabled = StringUtils.isLongerThanFive(getPhoneInput())
            }
        })
        accountPhoneValidateCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mToolbar?.getRightBtn()?.isEnabled = isFormValid()
            }

        })
        // Watchers only fire on edits, so the initial state is set here; with both fields empty
        // the code length is 0, so Done starts disabled.
        mToolbar?.getRightBtn()?.isEnabled = isFormValid()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    override fun showMessage(message: String) {

    }

    /**
     * Failure path from the presenter: shows the error text and calls reset on the code button
     * that onClicked set counting down.
     */
    override fun showFailureMessage(errorMessage: String) {
        HintUtils.showToast(this, errorMessage)
        phoneValidateCodeTextView?.reset()
    }

    /**
     * Shows the SMS-sent toast and reveals validateCodeSendHint; nothing here changes the
     * countdown on phoneValidateCodeTextView.
     */
    override fun resetCountdown() {
        HintUtils.showToast(this, R.string.STRID_phone_sms_send)
        validateCodeSendHint?.visibility = View.VISIBLE
    }

    override fun showSmsCodeSent(message: String?) {
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, message)
    }

    /**
     * Result of bindAccount. TextUtils.isEmpty treats null like empty, so a missing key also goes
     * to App.onSuccess; only a non-empty key is stored, together with the phone number, before
     * App.onRestart.
     */
    override fun showAccountBindProfile(accountBindProfile: AccountBindProfile) {
        hbLoadView?.hideLoading()
        if (!TextUtils.isEmpty(accountBindProfile.sessionKey)) {
            LoginAccount.getInstance().updateSessionKey(accountBindProfile.sessionKey)
            saveLoginAccount()
            App.getInstance().onRestart()
        } else {
            App.getInstance().onSuccess()
        }
    }

    /**
     * Stores country code and trimmed number joined with no separator, e.g. code "44" and input
     * "7700123456" give "447700123456"; unlike submit, there is no "mpn_" prefix.
     */
    private fun saveLoginAccount() {
        val mpn = getCountryCode() + getPhoneInput()
        LoginAccount.getInstance().updatePhoneNumber(mpn)
    }

    /**
     * Falls back to the literal "86" when the picker view or its phonePrefix is null.
     */
    private fun getCountryCode(): String {
        val countryCode = "86"
        return this.phonePrefixTextView?.phonePrefix?.code ?: countryCode
    }

    @OnClick(R.id.phoneValidateCodeTextView)
    fun onClicked(clickedView: android.view.View) {
        when (clickedView.id){
            // The countdown starts before the request is sent; if the presenter reports failure,
            // showFailureMessage resets it. A number failing the length check only gets a toast
            // and no request.
            R.id.phoneValidateCodeTextView -> {
                if (StringUtils.isLongerThanFive(getPhoneInput())){
                    phoneValidateCodeTextView?.startCountDown()
                    val countryCode = getCountryCode()
                    mPresenter?.requestSmsCode("changepn", countryCode, getPhoneInput())
                } else {
                    HintUtils.showToast(getActivity(), R.string.STRID_phone_number_error)
                }
            }
            else -> {

            }
        }
    }

    override fun onToolbarRightButtonClick() {
        submit()
    }

    /**
     * Checks run in order, phone length first and then code length, and each failure shows its own
     * toast (enter a valid phone number, enter the 6-digit SMS code).
     */
    private fun submit() {
        if (StringUtils.isLongerThanFive(getPhoneInput())){
            if (getValidateCodeInput().isSixDigitCode()){
                if (isFormValid()){
                    hbLoadView?.showLoadingDefault()
                    // The account identifier is "mpn_" + code + number, e.g. "mpn_" + "44" +
                    // "7700123456" = "mpn_447700123456"; the country code is also passed to
                    // bindAccount separately.
                    val phoneNumber = "mpn_" + getCountryCode() + getPhoneInput()
                    mPresenter?.bindAccount(phoneNumber, getValidateCodeInput(), getCountryCode())
                }
            } else {
                HintUtils.showToast(this, "请输入6位短信验证码")
            }
        } else {
            HintUtils.showToast(this, "请输入有效的电话号码")
        }
    }

    /**
     * Checks length only, so any six characters pass, digits or not.
     */
    private fun String.isSixDigitCode(): Boolean {
        return length == 6
    }

    /**
     * Trimmed so surrounding spaces do not count toward the length checks; a missing view or text
     * gives an empty string.
     */
    private fun getPhoneInput(): String {
        return accountPhoneEdit?.text?.toString()?.trim() ?: ""
    }

    private fun getValidateCodeInput(): String {
        return accountPhoneValidateCodeEdit?.text?.toString()?.trim() ?: ""
    }

    private fun isFormValid(): Boolean {
        return StringUtils.isLongerThanFive(getPhoneInput()) && getValidateCodeInput().isSixDigitCode()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * Every result is forwarded to phonePrefixTextView; the request code is not filtered here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        phonePrefixTextView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This screen supplies no RxPermissions instance to the view contract.
     */
    override fun getRxPermissions(): RxPermissions? {
        return null
    }
}
