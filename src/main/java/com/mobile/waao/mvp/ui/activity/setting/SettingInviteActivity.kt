/*
 * Shows the user's invitation state and lets them enter someone else's invite code. initData asks
 * the presenter for the invite info, which comes back through showInviterInfo. That method
 * switches three sections on or off and fills them with InvitedAccountView rows. A six-character
 * code typed or pasted into the SecurityCodeView enables the confirm button, and the button sends
 * the code to the presenter. hideLoading then hides the entry section and requests the info again,
 * so the screen redraws. Every view access goes through the nullable binding, so any call made
 * while it is null does nothing.
 */
package com.mobile.waao.mvp.ui.activity.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.mobile.waao.R
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ClipboardUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ActivitySettinginviteBinding
import com.mobile.waao.dragger.component.DaggerSettingInviteComponent
import com.mobile.waao.dragger.contract.SettingInviteContract
import com.mobile.waao.dragger.presenter.SettingInvitePresenter
import com.mobile.waao.mvp.model.bean.account.Inviter
import com.mobile.waao.mvp.model.bean.account.InviterInfo
import com.mobile.waao.mvp.ui.widget.social.InvitedAccountView
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView
import timber.log.Timber

class SettingInviteActivity : BaseActivity<SettingInvitePresenter>(), SettingInviteContract.View,
    SecurityCodeView.InputCompleteListener {

    private var binding: ActivitySettinginviteBinding? = null


    /**
     * bindListeners runs after super.onCreate, and its listeners attach only if binding already
     * exists at that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor()
        bindListeners()
    }


    /**
     * Injects mPresenter; before this runs, every mPresenter?. call is skipped.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingInviteComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .settingInviteView(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.STRID_setting_invite))

        binding?.edtSmsView?.setInputCompleteListener(this)

        mPresenter?.requestInviteInfo()
    }

    /**
     * Ignores layoutResID and inflates through view binding, so the id returned by initView is not
     * the one used here.
     */
    override fun bindContentView(layoutResID: Int) {
        binding = ActivitySettinginviteBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settinginvite
    }


    private fun applyImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.appPageColorPrimary)
            .navigationBarColor(R.color.appPageColorPrimary)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        applyImmersionBar()
    }

    override fun getHostActivity(): Activity {
        return this
    }


    /**
     * With null info or no inviter, the entry section shows and the invited-me section hides; with
     * an inviter it is the reverse. The allowInvited check runs last, so it can hide what the else
     * branch just showed. For example, info with no inviter and allowInvited=false ends with both
     * sections hidden. For null info the check compares null with false and changes nothing.
     */
    override fun showInviterInfo(inviterInfo: InviterInfo?) {
        if (inviterInfo != null && inviterInfo.hasInviter()) {
            binding?.llWaaoInvite?.visibility = View.GONE
            binding?.llInvitedMe?.visibility = View.VISIBLE
            showInviter(inviterInfo.inviter!!)
        } else {
            binding?.llWaaoInvite?.visibility = View.VISIBLE
            binding?.llInvitedMe?.visibility = View.GONE
        }
        if (inviterInfo?.allowInvited == false) {
            binding?.llWaaoInvite?.visibility = View.GONE
        }
        binding?.tvMyInviteCode?.text = inviterInfo?.invitationCode
        // This section is only ever made visible here, never hidden, so having no list leaves it
        // in whatever state it already had.
        if (inviterInfo != null && inviterInfo.hasInviterList()) {
            binding?.llMyFriendInvited?.visibility = View.VISIBLE
            showInvitedList(inviterInfo.inviterList)
        }
    }

    /**
     * Besides clearing the toast, this hides the entry section and refetches, so showInviterInfo
     * rebuilds every section from fresh data.
     */
    override fun hideLoading() {
        HintUtils.showToast(getHostActivity(), "") //清除提示语
        binding?.llWaaoInvite?.visibility = View.GONE
        mPresenter?.requestInviteInfo()
    }

    override fun showErrorMessage(message: String) {
        HintUtils.showToast(getHostActivity(), message)
    }

    /**
     * The container is cleared first so that repeated calls don't stack duplicate rows.
     */
    private fun showInvitedList(list: List<Inviter>?) {
        binding?.llInviteContainer?.removeAllViews()
        list?.forEach {
            val itemView = InvitedAccountView(getHostActivity())
            itemView.bindInviter(it)
            binding?.llInviteContainer?.addView(itemView)
        }
    }

    private fun showInviter(inviter: Inviter) {
        val itemView = InvitedAccountView(getHostActivity())
        itemView.bindInviter(inviter)
        binding?.llInviteMeContainer?.removeAllViews()
        binding?.llInviteMeContainer?.addView(itemView)
    }

    //region -- SecurityCodeView 回调事件---------------------------------------

    override fun onInputComplete() {
        // Enables the button without checking the length; onCodeUpdated can disable it again.
        binding?.btnConfirm?.isEnabled = true
    }

    override fun onCodeDeleted(isDelete: Boolean) {
        Timber.d("deleteContent: isDelete = $isDelete")
    }

    override fun onCodeUpdated() {
        // Enabled only at exactly six characters. A null editContent compares null with 6, which
        // is false, so the button is disabled.
        binding?.btnConfirm?.isEnabled = binding?.edtSmsView?.editContent?.length == 6
        //输入软键盘时,更新确定按钮开关
    }

    //endregion

    //region -- bindListeners------------------------------------------------
    private fun bindListeners() {

        binding?.tvCopyInviteCode?.setOnClickListener {
            Tracker.onClick(it)
            copyInviteCode()
        }

        binding?.tvParseInviteCode?.setOnClickListener {
            Tracker.onClick(it)
            pasteInviteCode()
        }

        //确定提交 获取到输入的 邀请码
        binding?.btnConfirm?.setOnClickListener {
            Tracker.onClick(it)
            mPresenter?.sendInviteCode(binding?.edtSmsView?.editContent)
            //切换布局去掉键盘
            DeviceUtils.hideSoftKeyboard(getHostActivity(), binding?.edtSmsView)
        }

    }
//endregion


    /**
     * 点一下粘贴代码
     */
     fun pasteInviteCode() {
        //粘贴板
        val clipText = ClipboardUtils.getClipboardText()
        // Null, empty or whitespace-only clipboard text gets a toast and never reaches the code
        // view.
        if (clipText.isNullOrBlank()) {
            HintUtils.showToast(this, "黏贴板里没有内容")
        } else {
            binding?.edtSmsView?.setTextContent(clipText)
        }
    }


    /**
     * 点击复制邀请码
     */
     fun copyInviteCode() {
        // Reads the code back from the displayed text, not from the loaded InviterInfo.
        val myInviteCode = "${binding?.tvMyInviteCode?.text}"
        ClipboardUtils.Companion.copyText("", myInviteCode)
        HintUtils.showToast(
            this,
            myInviteCode
        )
    }


}
