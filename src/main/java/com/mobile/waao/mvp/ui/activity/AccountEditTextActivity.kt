/*
 * Runs one screen that edits a single text field of the logged-in account's profile: the wId, the
 * nickname or the introduction, chosen by editField. ARouter sets editField in onCreate. initData
 * then shapes the input box for that field and pre-fills it from the cached LoginAccount profile.
 * afterTextChanged keeps the counters and confirm buttons in step with the trimmed length. submit
 * validates the trimmed text, sends it under one request key and blocks the screen behind a
 * loader. The presenter answers through either onEditSuccess, which writes the text into the
 * cached profile and closes the screen, or showError, which unblocks it.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mobile.waao.R
import com.mobile.waao.app.ext.setClickListener
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ToastUtils
import com.mobile.waao.di.component.activity.AccountEditComponent
import com.mobile.waao.mvp.contract.AccountEditContract
import com.mobile.waao.mvp.model.api.RequestParams
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountProfile
import com.mobile.waao.mvp.presenter.activity.AccountEditPresenter
import com.mobile.waao.mvp.ui.widget.HBAppCompatTextView
import com.mobile.waao.mvp.ui.widget.HBLoadingView
import com.mobile.waao.mvp.ui.widget.HBToolbar
import com.mobile.waao.mvp.ui.widget.ToolbarListener

class AccountEditTextActivity : BaseActivity<AccountEditPresenter>(), TextWatcher, AccountEditContract.AccountEditView, ToolbarListener {


    @BindView(R.id.hb_toolbar)
    @JvmField var hbToolbar: HBToolbar? = null

    /**
     * Drives every when in this class. Any value other than the three handled keys gets no field
     * setup, always passes validateText and sends a request with no field in it.
     */
    @Autowired(name = "intent_param_edit_user_filed")
    @JvmField var editField : String = ""

    @BindView(R.id.edtUserInputText)
    @JvmField var edtUserInputText : AppCompatEditText? = null

    @BindView(R.id.tvUserInputNumberText)
    @JvmField var tvUserInputNumberText : AppCompatTextView? = null

    @BindView(R.id.tvConfirmInputText)
    @JvmField var tvConfirmInputText : HBAppCompatTextView? = null

    @BindView(R.id.tvUserInputAlert)
    @JvmField var tvUserInputAlert : AppCompatTextView? = null

    @BindView(R.id.hbLoadView)
    @JvmField var hbLoadView: HBLoadingView? = null


    // Returns an error message when the length is out of range, otherwise an empty string
    private fun validateText(editText: String) : String {
        val  length = editText.length
        var  remind  = ""

        // The ranges are inclusive and count characters of the trimmed text. For example, the
        // nickname "a" has length 1, which is below 2, so a message comes back. A 4-character wId
        // passes.
        when(editField) {
            "edit_user_wId" -> {
                if (4 > length || 16 < length) {
                    remind = "哇凹号长度在4~16位之间"
                }
            }
            "edit_user_nickname" -> {
                if (2 > length || 16 < length) {
                    remind = "昵称长度在2~16位之间"
                }
            }
            "edit_user_introduction" -> {
                if (1 > length || 200 < length) {
                    remind = "简介长度在1~200位之间"
                }
            }
        }

        return remind
    }

    private fun submit() {

        // Trimming makes "  ab  " count as 2 characters. That trimmed value is what gets validated
        // and sent.
        val editText = edtUserInputText?.text?.toString()?.trim() ?: ""

        val validate = validateText(editText)

        // A failed check returns here, before the loader is shown or the presenter is called.
        if (!TextUtils.isEmpty(validate)) {
            ToastUtils.showToast(this@AccountEditTextActivity, validate)
            return
        }

        // Each field maps to its own request key: w_id, name or description.
        val requestParams = RequestParams()

        when(editField) {
            "edit_user_wId" -> {
                requestParams.put("w_id",editText)
            }
            "edit_user_nickname" -> {
                requestParams.put("name",editText)
            }
            "edit_user_introduction" -> {
                requestParams.put("description",editText)
            }
        }

        // The blocking loader stays up until onEditSuccess hides it or showError restores the
        // content.
        hbLoadView?.showLoadingBlocking()

        mPresenter?.editAccount(requestParams)
    }

    /**
     * Right-hand toolbar action. The nickname screen relies on it because that screen hides
     * tvConfirmInputText.
     */
    override fun onRightClick() {
        submit()
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_text
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        AccountEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so editField is set before any setup the base
        // class performs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun initData(savedInstanceState: Bundle?) {

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        // This activity is its own TextWatcher. onDestroy removes it again.
        edtUserInputText?.addTextChangedListener(this)

        val loginAccount = LoginAccount.getInstance().account

        val accountProfile = loginAccount?.accountProfile


        when(editField) {
            "edit_user_wId" -> {
                hbToolbar?.setTitle(getString(R.string.STRID_user_wid))
                edtUserInputText?.hint = getString(R.string.STRID_user_wid_input_hint)
                edtUserInputText?.gravity = Gravity.START or  Gravity.CENTER_VERTICAL
                edtUserInputText?.minLines  = 1

                edtUserInputText?.isSingleLine = true

                edtUserInputText?.maxLines = 1
                // The 16-character filter caps the upper bound while typing. The lower bound of 4
                // is only enforced in validateText at submit time.
                edtUserInputText?.filters = arrayOf(InputFilter.LengthFilter(16))

                edtUserInputText?.setText(accountProfile?.apWID ?: "")
                // Places the cursor at the end of the pre-filled text.
                edtUserInputText?.setSelection(edtUserInputText?.text?.toString()?.length?:0)
            }
            "edit_user_nickname" -> {
                hbToolbar?.setTitle(getString(R.string.STRID_user_nickname_title))
                edtUserInputText?.hint = getString(R.string.STRID_user_nickname_title)
                // The nickname screen shows the alert line with its own counter in place of the
                // x/200 counter.
                tvUserInputAlert?.visibility = View.VISIBLE
                tvUserInputNumberText?.visibility = View.GONE
                edtUserInputText?.gravity = Gravity.START or  Gravity.CENTER_VERTICAL
                edtUserInputText?.minLines  = 1

                edtUserInputText?.isSingleLine = true

                edtUserInputText?.maxLines = 1

                edtUserInputText?.filters = arrayOf(InputFilter.LengthFilter(16))

                // Here the toolbar's right button, re-labelled and re-coloured below, replaces the
                // confirm text view.
                tvConfirmInputText?.visibility = View.GONE

                hbToolbar?.rightBtn?.let { rightBtn ->
                    rightBtn.setTextColor(ContextCompat.getColorStateList(this,R.color.selector_edit_user_btn_text_color))
                    rightBtn.text = getString(R.string.picker_str_sure)
                }

                edtUserInputText?.setText(accountProfile?.apName ?: "")
                edtUserInputText?.setSelection(edtUserInputText?.text?.toString()?.length?:0)
            }
            "edit_user_introduction" -> {
                hbToolbar?.setTitle(getString(R.string.STRID_user_introduction_title))
                edtUserInputText?.hint = getString(R.string.STRID_user_introduction_input_hint)
                // The introduction uses a fixed 7-line, top-aligned box, shows the x/200 counter
                // and caps input at 200 characters.
                edtUserInputText?.gravity = Gravity.START or  Gravity.TOP
                edtUserInputText?.minLines  = 7
                edtUserInputText?.maxLines = 7
                tvUserInputNumberText?.visibility = View.VISIBLE
                edtUserInputText?.filters = arrayOf(InputFilter.LengthFilter(200))
                edtUserInputText?.setText(accountProfile?.description ?: "")
                edtUserInputText?.setSelection(edtUserInputText?.text?.toString()?.length?:0)
            }
        }

        // Both this view and the toolbar's right button lead to the same submit.
        tvConfirmInputText?.setClickListener {
            submit()
        }


        // Registers this activity with the toolbar so onRightClick and onBackClick receive its
        // clicks.
        hbToolbar?.setOnClickListener(this)
    }


    /**
     * The profile passed in is not read. The cached profile is updated from the edit box text,
     * trimmed the same way submit trimmed it.
     */
    override fun onEditSuccess(accountProfile: AccountProfile) {

        hbLoadView?.hideLoading()

        val loginAccount = LoginAccount.getInstance().account

        val stringText = edtUserInputText?.text?.toString()?.trim() ?: ""

        when(editField) {
            "edit_user_wId" -> {
                loginAccount?.accountProfile?.apWID = stringText
            }
            "edit_user_nickname" -> {

                loginAccount?.accountProfile?.apName = stringText

            }
            "edit_user_introduction" -> {
                loginAccount?.accountProfile?.setDescrition(stringText)
            }
        }

        // Closes the screen only after the cached profile has been updated, so screens reading
        // LoginAccount see the new value.
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        edtUserInputText?.removeTextChangedListener(this)
    }

    override fun showError(message: String?) {
        // Clears the blocking loader so the user can edit and submit again. A null or empty
        // message produces no toast.
        hbLoadView?.showContent()
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this,message)
        }
    }


    /**
     * Intentionally empty; messages sent through showMessage are not displayed on this screen.
     */
    override fun showMessage(message: String) {

    }

    override fun getActivity(): Activity = this


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Trimmed length: "  abc " gives 3. All of the indicators below are updated whatever
        // editField is, including views hidden for the current field.
        val length = s?.toString()?.trim()?.length ?: 0

        tvUserInputNumberText?.text = "$length/200"
        // Whitespace-only input gives length 0, which disables both confirm controls.
        tvConfirmInputText?.isEnabled = length > 0

        // For the length 3 example this shows the nickname alert with (3/16), while the counter
        // above reads 3/200.
        tvUserInputAlert?.text = "输入你的昵称，昵称不可为空。(${length}/16)"

        hbToolbar?.rightBtn?.isEnabled = length > 0
    }
}
