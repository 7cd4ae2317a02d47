/*
 * Verifies that the user still controls the bound phone number before changing it or cancelling
 * the account. The user types that number and a six-character SMS code. Submitting checks them
 * locally, then asks the presenter to verify them. When the presenter calls onConfirmAction,
 * certifiedTarget decides what happens next: the change flow opens the bind-phone route and
 * finishes, while the cancel flow asks the presenter to cancel and, on success, logs the user out.
 * The same certifiedTarget string also picks the layout, so it must be injected before the layout
 * is chosen.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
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
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.app.utils.PhoneUtils
import com.mobile.waao.di.component.activity.AccountComponentBuilder
import com.mobile.waao.mvp.contract.activity.AccountSecurityView
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountBindProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountSecurityProfile
import com.mobile.waao.mvp.model.entity.aliyunvideo.CancelAccount
import com.mobile.waao.mvp.presenter.activity.AccountSecurityPresenter
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView

/**
 * @description: 验证当前绑定的手机号，用于更换手机号或注销账号
 */
class AccountCertifiedActivity : BaseActivity<AccountSecurityPresenter>(), AccountSecurityView, ToolbarListener {

    /**
     * ARouter fills this from the extra of the same name; without that extra it stays an empty
     * string and the toolbar shows no title.
     */
    @Autowired(name = "intent_param_page_title")
    @JvmField
    var pageTitle: String = ""

    /**
     * The bound number: typed input must equal it exactly after trimming, and it is shown masked
     * at the top of the page.
     */
    @Autowired(name = "intent_param_phone_number")
    @JvmField
    var phoneNumber: String = ""

    /**
     * Read by initView, onSubmit, onConfirmAction and onClicked; only "change_bind_phone" and
     * "cancel_account" lead to a follow-up action in onConfirmAction.
     */
    @Autowired(name = "intent_param_account_certified_target")
    @JvmField
    var certifiedTarget: String = ""

    /**
     * Passed on unchanged to the bind-phone route in the change flow.
     */
    @Autowired(name = "intent_param_account_name")
    @JvmField
    var accountName: String = ""

    /**
     * ButterKnife views are nullable, so every access below goes through a safe call.
     */
    @BindView(R.id.hb_toolbar)
    @JvmField
    var hbToolbar: HBToolbar? = null

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    @BindView(R.id.tvDoAction)
    @JvmField
    var tvDoAction: AppCompatTextView? = null

    @BindView(R.id.currentBindPhone)
    @JvmField
    var currentBindPhoneTv: AppCompatTextView? = null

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

    /**
     * Builds the Dagger component with this activity as the view, so mPresenter reports back
     * through the AccountSecurityView callbacks here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * Returns a layout resource id chosen by certifiedTarget, which is why the ARouter fields must
     * already be set when this runs.
     */
    override fun initView(savedInstanceState: Bundle?) = if (certifiedTarget == "cancel_account")
        R.layout.activity_account_certified_by_cancel
    else
        R.layout.activity_account_certified_by_bind

    override fun getActivity(): Activity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the extras first, so certifiedTarget is filled if the base onCreate asks
        // initView for the layout.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showMessage(message: String) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.pageGrayBackground)

        // The send-code button starts disabled and is enabled only by the phone watcher once the
        // input is a valid number.
        phoneValidateCodeTextView?.setEnabled(false)

        hbToolbar?.setTitle(pageTitle)
        hbToolbar?.setOnClickListener(this)

        // The colour selector shows the button's enabled state, which the form watchers below
        // switch on and off.
        hbToolbar?.rightBtn?.let {
            it.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_edit_user_btn_text_color))
            it.text = when (certifiedTarget) {
                "change_bind_phone" -> ""
                "cancel_account" -> ""
                else -> ""
            }
        }

        tvDoAction?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onSubmit()
            }
        })

        accountPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Recomputes both submit controls on every keystroke; the send-code button depends
            // only on the phone format, not on the code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hbToolbar?.rightBtn?.isEnabled = isFormValid()
                tvDoAction?.isEnabled = isFormValid()

                phoneValidateCodeTextView?.setEnabled(PhoneUtils.isValidPhone(getPhoneInput()))
            }
        })

        accountPhoneValidateCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Code edits only affect the submit controls; the send-code button ignores the code
            // field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hbToolbar?.rightBtn?.isEnabled = isFormValid()
                tvDoAction?.isEnabled = isFormValid()
            }
        })

        currentBindPhoneTv?.text = PhoneUtils.maskPhone(phoneNumber, 3, 6)
        // Sets the starting state, which is disabled, because both fields start empty.
        hbToolbar?.rightBtn?.isEnabled = isFormValid()
        tvDoAction?.isEnabled = isFormValid()

        // Hides the bottom action button in the cancel flow, so the toolbar's right button is the
        // submit control left on that layout.
        if (certifiedTarget == "cancel_account") tvDoAction?.visibility = View.GONE
    }


    override fun showMessageDialog(message: String?) {
        super<AccountSecurityView>.showMessageDialog(message)
    }

    /**
     * Clears the blocking loader raised by onSubmit or onConfirmAction so the form is usable
     * again.
     */
    override fun onRequestFailed(errorMessage: String?) {
        hbLoadView?.showContent()
        ToastUtils.showToast(this, errorMessage)
    }

    override fun onSuccessMessage(message: String?) {
        super<AccountSecurityView>.onSuccessMessage(message)
    }


    override fun onVerifyCodeFailed(errorMessage: String) {
        ToastUtils.showToast(this, errorMessage)
        // Resets the countdown so another code can be requested right away after a failed send.
        phoneValidateCodeTextView?.reset()
    }

    override fun showLoading() {}

    override fun onLoadFailed(errorMessage: String) {
        hbLoadView?.hideLoading()
        ToastUtils.showToast(this, errorMessage)
    }

    override fun hideLoading() {
        hbLoadView?.showContent()
    }

    /**
     * Shows the sent-code hint only after the presenter confirms the SMS went out.
     */
    override fun onCodeSent() {
        ToastUtils.showToast(this, R.string.STRID_phone_sms_send)
        validateCodeSendHint?.visibility = View.VISIBLE
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns: phone
     * format, match with the bound number, code length, then a non-empty action.
     */
    override fun onSubmit() {
        if (!PhoneUtils.isValidPhone(getPhoneInput())) {
            ToastUtils.showToast(this, "请输入有效的电话号码")
            return
        }

        if (!TextUtils.equals(getPhoneInput(), phoneNumber)) {
            ToastUtils.showToast(this.getActivity(), R.string.STRID_phone_number_not_bind)
            return
        }

        if (!isValidCode(getCodeInput())) {
            ToastUtils.showToast(this, "")
            return
        }

        val action = when (certifiedTarget) {
            "change_bind_phone" -> ""
            "cancel_account" -> ""
            else -> ""
        }

        // Stops before any request if the target resolved to an empty action.
        if (TextUtils.isEmpty(action)) return

        if (isFormValid()) {
            // Blocks the page until the presenter answers through onConfirmAction or a failure
            // callback, each of which clears the loader.
            hbLoadView?.showLoadingBlocking(blocking = true)
            mPresenter?.verifyPhone(action, getPhoneInput(), getCodeInput())
        }
    }

    override fun onConfirmAction() {
        hbLoadView?.hideLoading()

        // Targets other than the two listed only hide the loader.
        when (certifiedTarget) {
            "change_bind_phone" -> {
                // Opens the bind-phone route for the new number and closes this page, so going
                // back skips verification.
                val postCard = ARouter.getInstance().build("/account/bind/phone")
                postCard.withString("intent_param_account_name", accountName)
                postCard.navigation()

                finish()
            }
            "cancel_account" -> {
                // Keeps the page blocked through the second request; onAccountCancelled or a
                // failure callback clears it.
                hbLoadView?.showLoadingBlocking(blocking = true)
                mPresenter?.cancelAccount()
            }
        }
    }

    /**
     * Clears the stored login first and then notifies the App instance of the logout.
     */
    override fun onAccountCancelled(cancelAccount: CancelAccount) {
        hbLoadView?.showContent()
        LoginAccount.getInstance().logout()
        App.getInstance().onAccountLogout()
    }

    override fun onSecurityProfileLoaded(accountSecurityProfile: AccountSecurityProfile) {
        super<AccountSecurityView>.onSecurityProfileLoaded(accountSecurityProfile)
    }

    override fun onBindProfileLoaded(accountBindProfile: AccountBindProfile) {
        super<AccountSecurityView>.onBindProfileLoaded(accountBindProfile)
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * Requests an SMS code for the resolved action, but only for a valid number equal to the bound
     * one.
     */
    @OnClick(R.id.phoneValidateCodeTextView)
    fun onClicked(v: View) {
        when (v.id) {
            R.id.phoneValidateCodeTextView -> {
                val action = when (certifiedTarget) {
                    "change_bind_phone" -> ""
                    "cancel_account" -> ""
                    else -> ""
                }

                if (TextUtils.isEmpty(action)) return

                if (PhoneUtils.isValidPhone(getPhoneInput())) {

                    if (!TextUtils.equals(getPhoneInput(), phoneNumber)) {
                        ToastUtils.showToast(this.getActivity(), R.string.STRID_phone_number_not_bind)
                        return
                    }

                    // Starts the countdown before the request returns; onVerifyCodeFailed resets
                    // it if sending fails.
                    phoneValidateCodeTextView?.startCountDown()
                    mPresenter?.requestSmsCode(action, getPhoneInput())
                } else {
                    ToastUtils.showToast(this.getActivity(), R.string.STRID_phone_number_error)
                }
            }
        }
    }

    /**
     * Trims the text and returns an empty string when the field is missing, so callers never get
     * null.
     */
    private fun getPhoneInput() = accountPhoneEdit?.text?.toString()?.trim()?.toString() ?: ""

    private fun getCodeInput() = accountPhoneValidateCodeEdit?.text?.toString()?.trim() ?: ""

    private fun isFormValid() = PhoneUtils.isValidPhone(getPhoneInput()) && isValidCode(getCodeInput())

    /**
     * Counts characters only: "12345" fails, "123456" passes, and any six characters pass, letters
     * included.
     */
    private fun isValidCode(code: String) = code.length == 6
}
