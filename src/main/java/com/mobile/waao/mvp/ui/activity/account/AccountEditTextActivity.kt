/*
 * Lets the logged-in user edit one text field of their profile: the W ID, the nickname or the
 * introduction, chosen by the routed editField value. initData sets up the editor for that field.
 * afterTextChanged then keeps the line limit, the counters and the confirm controls up to date on
 * each edit. submit validates with checkInputError, builds a RequestJsonBody with one key and
 * hands it to the presenter. The presenter answers through showError or showProfileUpdated, and
 * the latter copies the sent value into the cached LoginAccount profile and closes the screen.
 */
package com.mobile.waao.mvp.ui.activity.account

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
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.utils.TextViewUtils
import com.mobile.hebo.widget.HBAppCompatTextView
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.app.utils.StringUtils
import com.mobile.waao.dragger.component.DaggerAccountEditComponent
import com.mobile.waao.dragger.contract.AccountEditContract
import com.mobile.waao.dragger.presenter.AccountEditPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.math.max

class AccountEditTextActivity : BaseActivity<AccountEditPresenter>(), TextWatcher, AccountEditContract.View {

    @BindView(R.id.hbLoadView)
    @JvmField
    var hbLoadView: HBLoadingView? = null

    @BindView(R.id.tvUserInputAlert)
    @JvmField
    var tvUserInputAlert: AppCompatTextView? = null
    @BindView(R.id.tvUserInputNumberText)
    @JvmField
    var tvUserInputNumberText: AppCompatTextView? = null
    @BindView(R.id.tvConfirmInputText)
    @JvmField
    var tvConfirmInputText: HBAppCompatTextView? = null
    @BindView(R.id.edtUserInputText)
    @JvmField
    var edtUserInputText: AppCompatEditText? = null

    /**
     * Selects the branch in initData, submit, checkInputError and showProfileUpdated; the empty
     * default matches none of the three keys.
     */
    @Autowired(name = "intent_param_edit_user_filed")
    @JvmField
    var editField = ""

    /**
     * Only enforced for the introduction, where initData replaces it with the larger of the
     * measured line count and 12.
     */
    private var maxLines = 12
    // 昵称最大字符长度
    private var maxLength = 16

    /**
     * Character class passed to StringUtils.matchesRegex in the nickname check.
     */
    private val illegalCharPattern = "[\\*/?\"'”“’<>|':：？]"

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and this view, which injects
        // mPresenter.
        DaggerAccountEditComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectAccountEditTextActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so editField is already set when base-class setup
        // code reads it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        edtUserInputText?.addTextChangedListener(this)
        val account = LoginAccount.getInstance().getAccount()
        val accountProfile = account?.accountProfile
        // This local copy decides the LengthFilter at the end of the method; the field itself
        // stays 16 and is what checkInputError and the alert text use.
        var maxLength = this.maxLength
        when (editField) {
            "edit_user_wId" -> {
                mToolbar?.setTitle(getString(R.string.STRID_user_wid))
                edtUserInputText?.hint = getString(R.string.STRID_user_wid_input_hint)
                edtUserInputText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                edtUserInputText?.minLines = 1
                edtUserInputText?.isSingleLine = true
                edtUserInputText?.maxLines = 1
                maxLength = 16
                edtUserInputText?.setText(accountProfile?.apWID ?: "")
                edtUserInputText?.setSelection((edtUserInputText?.text?.toString() ?: "").length)
            }
            "edit_user_nickname" -> {
                mToolbar?.setTitle(getString(R.string.STRID_user_nickname_title))
                edtUserInputText?.hint = getString(R.string.STRID_user_nickname_title)
                tvUserInputAlert?.visibility = View.VISIBLE
                tvUserInputNumberText?.visibility = View.GONE
                edtUserInputText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                edtUserInputText?.minLines = 1
                edtUserInputText?.isSingleLine = true
                edtUserInputText?.maxLines = 1
                maxLength = this.maxLength
                // The nickname screen hides the bottom confirm button and uses the toolbar right
                // button, which also reaches submit through onToolbarRightButtonClick.
                tvConfirmInputText?.visibility = View.GONE
                mToolbar?.getRightBtn()?.apply {
                    setTextColor(ContextCompat.getColorStateList(this@AccountEditTextActivity, R.color.selector_app_toolbar_text_color))
                    setText(getString(R.string.picker_str_sure))
                }

                edtUserInputText?.setText(accountProfile?.apName ?: "")
                edtUserInputText?.setSelection((edtUserInputText?.text?.toString() ?: "").length)
            }
            "edit_user_introduction" -> {
                mToolbar?.setTitle(getString(R.string.STRID_user_introduction_title))
                edtUserInputText?.hint = getString(R.string.STRID_user_introduction_input_hint)
                edtUserInputText?.gravity = Gravity.START or Gravity.TOP

                val description = accountProfile?.description ?: ""
                edtUserInputText?.minLines = 7
                // An existing description measuring 15 lines at the given width gives maxLines 15,
                // so afterTextChanged does not trim the saved text; one measuring 5 lines gives
                // 12.
                maxLines = if (!TextUtils.isEmpty(description)) {
                    val lineCount = TextViewUtils.measureLineCount(
                        edtUserInputText!!,
                        description,
                        ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 32f)
                    )
                    max(lineCount, 12)
                } else {
                    12
                }
                tvUserInputNumberText?.visibility = View.VISIBLE

                maxLength = 200
                // The watcher was added earlier, so this setText already runs afterTextChanged and
                // fills the counters and enable state.
                edtUserInputText?.setText(accountProfile?.description ?: "")
                edtUserInputText?.setSelection((edtUserInputText?.text?.toString() ?: "").length)
            }
        }

        tvConfirmInputText?.setOnCustomClickListener {
            submit()
        }

        // The filter is installed after the initial setText calls, so it only limits later edits,
        // not the stored value.
        edtUserInputText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun submit() {
        val userContent = edtUserInputText?.text?.toString()?.trim() ?: ""
        // An empty result means valid; otherwise the message is shown and nothing is sent.
        val message = checkInputError(userContent)
        if (!TextUtils.isEmpty(message)) {
            HintUtils.showToast(this, message)
            return
        }
        val requestBody = RequestJsonBody()
        // For the nickname, spaces and newlines are removed after validation, so the input "a b"
        // passes as length 3 but is sent as "ab".
        when (editField) {
            "edit_user_wId" -> requestBody.putString("w_id", userContent)
            "edit_user_nickname" -> requestBody.putString("name", userContent.replace(" ", "").replace("\n", ""))
            "edit_user_introduction" -> requestBody.putString("description", userContent)
        }
        // The loader stays visible until showError or showProfileUpdated hides it.
        hbLoadView?.showLoadingDefault()
        mPresenter?.updateAccountInfo(requestBody)
    }

    override fun showError(errorInfo: String?) {
        hbLoadView?.hideLoading()
        // A null or empty error only hides the loader, with no toast.
        if (!TextUtils.isEmpty(errorInfo)) {
            HintUtils.showToast(this, errorInfo)
        }
    }

    override fun showProfileUpdated(accountProfile: AccountProfile, serverMessage: String?) {
        hbLoadView?.hideLoading()
        val account = LoginAccount.getInstance().getAccount()
        // The cache is filled from the edit text, not from the returned profile, using the same
        // trim and nickname normalisation as submit so it matches what was sent.
        val postValue = edtUserInputText?.text?.toString()?.trim() ?: ""
        when (editField) {
            "edit_user_wId" -> account?.accountProfile?.apWID = postValue
            "edit_user_nickname" -> account?.accountProfile?.apName = postValue.replace(" ", "").replace("\n", "")
            "edit_user_introduction" -> account?.accountProfile?.description = postValue
        }
        HintUtils.showToast(this, serverMessage)
        finish()
    }

    /**
     * Checks only the rule for the current field and returns the first message that fails, e.g. a
     * 3-character W ID gives the length message.
     */
    private fun checkInputError(input: String): String {
        val length = input.length
        var errorTip = ""
        when (editField) {
            "edit_user_wId" -> {
                // Bounds are hard-coded to 4..16 and do not follow maxLength.
                if (4 > length || 16 < length)
                    errorTip = "哇号长度在4~16位之间"
            }
            "edit_user_nickname" -> {
                //内容不能为空，长度在2~16位之间, 不能包含特殊字符
                if (2 > length || maxLength < length)
                    errorTip = "昵称长度在 2~$maxLength 位之间"
                else if (StringUtils.matchesRegex(input, illegalCharPattern))
                    errorTip = "昵称不能包含特殊字符"
            }
            "edit_user_introduction" -> {
                //内容不能为空，长度在1~200位之间
                if (1 > length || 200 < length)
                    errorTip = "简介长度在1~200位之间"
            }
        }
        return errorTip
    }


    override fun getActivity(): Activity = this

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit


    // 简介最多 maxLines 行（至少 12 行），超出时删掉刚输入的字符
    override fun afterTextChanged(s: Editable?) {
        if (editField == "edit_user_introduction") {
            // If the caret is collapsed past the first character and before the end, the character
            // just before it is removed, so "abc|d" becomes "abd"; otherwise the last character is
            // dropped.
            if ((edtUserInputText?.lineCount ?: 0) > maxLines) {
                val msg = s?.toString() ?: ""
                val selectionStart = edtUserInputText?.selectionStart ?: 0
                val selectionEnd = edtUserInputText?.selectionEnd ?: 0
                val tmpString = if (selectionStart == selectionEnd && selectionStart < msg.length && selectionStart >= 1) {
                    msg.substring(0, selectionStart - 1) + msg.substring(selectionStart)
                } else {
                    msg.substring(0, s!!.length - 1)
                }
                // setText calls this watcher again, and the caret is then moved to the end of the
                // shortened text.
                edtUserInputText?.setText(tmpString)
                edtUserInputText?.setSelection(edtUserInputText?.text?.length ?: 0)
            }
        }

        // Uses the untrimmed length, and the counter is shown against 200 whichever field is
        // edited.
        val userContentLength = edtUserInputText?.text?.length ?: 0
        tvUserInputNumberText?.text = "$userContentLength/200"

        // Both the bottom button and the toolbar button are enabled only while the field has at
        // least one character, spaces included.
        tvConfirmInputText?.isEnabled = userContentLength > 0
        mToolbar?.getRightBtn()?.isEnabled = userContentLength > 0

        // Always uses the maxLength field, not the per-field local value set in initData.
        tvUserInputAlert?.text = "输入你的昵称，昵称不可为空。($userContentLength/${maxLength})"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun getRxPermissions(): RxPermissions? {
        // Returns null; this screen asks for no runtime permissions.
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_text
    }

    override fun showMessage(message: String) {
    }

    override fun goBack() {
        // Delegates to the normal back handling so leaving via the contract matches the system
        // back key.
        onBackPressed()
    }

    override fun onToolbarRightButtonClick() {
        submit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity as the field's text watcher.
        edtUserInputText?.removeTextChangedListener(this)
    }

}
