/*
 * Shows the signed-in account's avatar under a chosen frame, above a three-column grid of avatar
 * frames, and lets the user apply, clear or go earn a frame. At startup the layout is bound
 * through data binding, the three buttons are wired, the current avatar is drawn, and the
 * presenter is asked for the frame list. showAvatarFrames stores that list in frameList and hands
 * it to the base adapter. A tap on a grid item previews the frame, sets which buttons are visible
 * and moves the selection, which is tracked both in selectedPosition and in each frame's selected
 * flag. Applying and clearing both go through the presenter's updateAccountInfo with a frame ID,
 * where -1 means no frame; the reply arrives in showProfile, which writes that ID into the cached
 * login profile and refreshes the buttons.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ActivityAcountavatarframeBindingImpl
import com.mobile.waao.dragger.component.DaggerAccountAvatarFrameComponent
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract
import com.mobile.waao.dragger.presenter.AccountAvatarFramePresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.entity.AccountAvatarFrameResponse
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.AvatarFrame
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper
import com.mobile.waao.mvp.ui.widget.recyclerView.GridSpaceItemDecoration
import com.mobile.waao.mvp.ui.widget.social.AvatarView
import timber.log.Timber

/**
 * Serves as both the recycler host and the contract's View, so the presenter calls back into
 * showAvatarFrames, showProfile and the toast methods.
 */
class AccountAvatarFrameActivity : BaseRecyclerActivity<AvatarFrame, AccountAvatarFramePresenter>(), AccountAvatarFrameContract.View {
    /**
     * The frame previewed in the header; saveAvatarFrame sends its ID, or 0 when nothing has been
     * picked.
     */
    var selectedFrame: AvatarFrame? = null
    /**
     * Set in bindContentView; bindClickListeners and showUserAvatar read it, so both must run
     * after the layout is bound.
     */
    private var binding: ActivityAcountavatarframeBindingImpl? = null

    // 头像
    @JvmField
    @BindView(R.id.avatarView)
    var avatarView: AvatarView? = null

    // 头像框名称
    @JvmField
    @BindView(R.id.tvAvatarFrameName)
    var tvAvatarFrameName: TextView? = null

    // 头像框描述
    @JvmField
    @BindView(R.id.tvAvatarFrameDescription)
    var tvAvatarFrameDescription: TextView? = null

    // 替换
    @JvmField
    @BindView(R.id.btnChangeAvatarFrame)
    var btnChangeAvatarFrame: TextView? = null

    // 去获取
    @JvmField
    @BindView(R.id.btnToGetAvatarFrame)
    var btnToGetAvatarFrame: TextView? = null

    // 取消
    @JvmField
    @BindView(R.id.btnCancelAvatarFrame)
    var btnCancelAvatarFrame: TextView? = null
    /**
     * The same list the adapter shows; onBindItem, onItemClick and selectFrame index into it by
     * adapter position, so replace it only together with setAdapterData.
     */
    private var frameList : MutableList<AvatarFrame> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acountavatarframe
    }

    /**
     * Dagger builds the component with this activity as the contract view and injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountAvatarFrameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    /**
     * Overrides the base content setup so the layout's generated binding is kept for the header
     * and the buttons.
     */
    override fun bindContentView(layoutResId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutResId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        title = getString(R.string.STRID_avatar_frame)

        bindClickListeners()
        // An empty frame is passed so showUserAvatar can fill it from the profile's stored frame
        // URL and ID when the account has one; otherwise the avatar is drawn with a blank frame.
        showUserAvatar(AvatarFrame())

        initRecyclerView(false, false)

        // The result comes back asynchronously through showAvatarFrames; the grid helper then
        // switches the list to a 3-column staggered layout.
        mPresenter?.queryAvatarFrameList()

        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(getRecyclerView(), 3, false)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_avatar_frame_body
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {          //列表间隔
        // The first argument matches the span count of 3 passed to setupStaggeredGrid, and the
        // gaps are 4dp each.
        return GridSpaceItemDecoration(3, dpToPx(4f),
                dpToPx(4f),
                dpToPx(4f))
    }

    /**
     * Reads the item from frameList, not from the adapter, so the two must hold the same list;
     * descColor is used as a color resource ID, and the selected flag drives the row root's
     * selected state.
     */
    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val item = frameList[position]

        val avatarView = holder.getView(R.id.avatarView) as AvatarView?
        val tvAvatarFrameName = holder.getView(R.id.tvAvatarFrameName) as TextView?
        val tvAvatarFrameDescription = holder.getView(R.id.tvAvatarFrameDescription) as TextView?
        val rootView = holder.getView(R.id.rootView) as ConstraintLayout?

        tvAvatarFrameName?.text = item.name
        tvAvatarFrameDescription?.text = item.description
        tvAvatarFrameDescription?.setTextColor(activity.resources.getColor(item.descColor!!))
        rootView?.isSelected = item.isSelected()!!
        avatarView?.updateAvatarFrame(item, true)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showSuccess(msg: String?) {
        HintUtils.showToast(activity, msg)
    }

    override fun showFailure(msg: String?) {
        HintUtils.showToast(activity, msg)
    }

    override fun showAvatarFrames(response: AccountAvatarFrameResponse?) {
        // A null response gives an empty list, and selectedPosition becomes -1 when no frame is
        // marked.
        frameList = response?.avatarFrameList ?: ArrayList()
        // The frame the server marks open starts selected, so the next pick refreshes its row.
        selectedPosition = frameList.indexOfFirst { it.isSelected() == true }
        setAdapterData(frameList, false, false, true)
    }

    override fun onResume() {
        super.onResume()

        setupStatusBar()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.appPageColorSecondary)
                .navigationBarColor(R.color.appPageColorSecondary)
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .init()
    }

    /**
     * frameID is the value sent by saveAvatarFrame or resetAvatarFrame, and -1 means the frame was
     * cleared.
     */
    override fun showProfile(profile: AccountProfile?, msg: String?, frameID: Int) {
        val removeAvatarFrame = frameID == -1
        HintUtils.showToast(activity, if (removeAvatarFrame) "\u5df2\u53d6\u6d88\u5934\u50cf\u6846" else "\u4fee\u6539\u6210\u529f")
        val loginAccount = LoginAccount.getInstance().account
        // The cached ID must be updated before updateButtons, which compares against it. For
        // example, once frame 7 has been applied, frame 7 shows only the cancel button.
        loginAccount.accountProfile.apAvatarFrameID = frameID
        if (removeAvatarFrame) {
            updateButtons(null)
        } else {
            // The buttons are recomputed for the selected grid item, which is the frame just
            // applied.
            updateButtons(frameList[selectedPosition])
        }
    }

    // 保存头像框
    private fun saveAvatarFrame() {
        // With no frame picked, the request carries 0.
        val frameID = selectedFrame?.ID ?: 0
        val map = RequestJsonBody()
        map.putInt("avatar_frame_id", frameID)
        mPresenter?.updateAccountInfo(map, frameID)
    }

    // 清除头像框
    private fun resetAvatarFrame() {
        // -1 is the value showProfile treats as removal.
        val frameID = -1
        val map = RequestJsonBody()
        map.putInt("avatar_frame_id", frameID)
        mPresenter?.updateAccountInfo(map, frameID)
    }

    /**
     * The order matters: showFrameInfo sets selectedFrame, which the change button later saves,
     * and selectFrame needs the old selectedPosition to redraw the previous row before it
     * overwrites it.
     */
    override fun onItemClick(parent: View, position: Int) {
        showFrameInfo(frameList[position])

        updateButtons(frameList[position])
        selectFrame(position)
    }

    // 当前选中位置
    var selectedPosition = -1

    // 选择头像框
    private fun selectFrame(position: Int) {
        // At most one frame keeps the selected flag; a position of -1 clears every flag.
        for (i in 0 until frameList.size) {
            frameList[i].setSelected(i == position)
        }

        // Both the new row and the old row are redrawn so their selected states swap; moving from
        // 2 to 5 refreshes rows 5 and 2.
        notifyItemChanged(position)
        notifyItemChanged(selectedPosition)

        selectedPosition = position
    }

    // 重置选中效果
    private fun resetAvatarView() {
        // Draws the header avatar with no frame, restores the account name and the default tip,
        // then clears the grid selection.
        avatarView?.updateAvatarFrame(AvatarFrame(), false)
        tvAvatarFrameName?.text = LoginAccount.getInstance().getAccount().accountProfile.apName
        tvAvatarFrameDescription?.text = getText(R.string.STRID_default_avatar_frame_tip)

        selectFrame(-1)
    }

    private fun showFrameInfo(frame: AvatarFrame?) {
        selectedFrame = frame
        tvAvatarFrameName?.text = frame?.name
        tvAvatarFrameDescription?.text = frame?.description
        avatarView?.updateAvatarFrame(selectedFrame, false)
    }

    private fun showUserAvatar(frame: AvatarFrame?) {
        val loginAccount = LoginAccount.getInstance().getAccount()
        // The profile's frame URL and ID are copied into the passed frame only when the account
        // already has a frame.
        if (loginAccount.accountProfile.hasAvatarFrame() && frame != null) {
            frame.url = LoginAccount.getInstance().getAccount().accountProfile.apAvatarFrameUrl
            frame.ID = LoginAccount.getInstance().getAccount().accountProfile.apAvatarFrameID
        }
        // executePendingBindings applies the new avatar URL to the avatar view right away rather
        // than at the next binding pass, before the frame is set on it.
        binding?.avatarUrl = LoginAccount.getInstance().getAccount().accountProfile.apAvatar
        avatarView?.avatarViewLayoutBinding?.executePendingBindings()
        avatarView?.updateAvatarFrame(frame, false)
        tvAvatarFrameName?.text = LoginAccount.getInstance().getAccount().accountProfile.apName
        tvAvatarFrameDescription?.text = getText(R.string.STRID_default_avatar_frame_tip)
    }

    // 更新3个按钮
    private fun updateButtons(frame: AvatarFrame?) {
        // null hides all three buttons; showProfile passes it after a frame is cleared.
        if (frame == null) {
            btnChangeAvatarFrame?.visibility = View.GONE
            btnToGetAvatarFrame?.visibility = View.GONE
            btnCancelAvatarFrame?.visibility = View.GONE
            return
        }
        // true 不是当前头像, false 当前头像
        val showBtnChange = frame.ID != LoginAccount.getInstance().account.accountProfile.apAvatarFrameID && frame.isAvaliable
        // true 可获取, false 不可获取
        val showBtnGet = !frame.isAvaliable
        // true 可取消, false 不可取消
        val showBtnCancel = frame.ID == LoginAccount.getInstance().account.accountProfile.apAvatarFrameID
        // An available frame that is not the current one shows only the change button. An
        // unavailable frame shows the get button, plus the cancel button if it is the current one.
        btnChangeAvatarFrame?.visibility = if (showBtnChange) View.VISIBLE else View.GONE
        btnToGetAvatarFrame?.visibility = if (showBtnGet) View.VISIBLE else View.GONE
        btnCancelAvatarFrame?.visibility = if (showBtnCancel) View.VISIBLE else View.GONE

        Timber.d(
                "showBtnChange=$showBtnChange,showBtnGet=$showBtnGet,showBtnCancel=$showBtnCancel" +
                        "  id1=${LoginAccount.getInstance().account.accountProfile.apAvatarFrameID}"
                        + "  id2=${frame.ID}")
    }

    private fun bindClickListeners() {
        binding?.btnChangeAvatarFrame?.setOnClickListener {
            changeAvatarFrame()
        }
        binding?.btnToGetAvatarFrame?.setOnClickListener {
            openMyLevel()
        }
        binding?.btnCancelAvatarFrame?.setOnClickListener {
            cancelAvatarFrame()
        }
    }

    // 保存头像框
    private fun changeAvatarFrame() {
        saveAvatarFrame()
    }

    // 打开我的等级
    private fun openMyLevel() {
        // Opens the level screen by its ARouter route path.
        ARouter.getInstance().build("/activity/mine/mylevel").navigation()
    }

    // 取消头像框
    private fun cancelAvatarFrame() {
        // The clear request is sent and the header is reset at once, without waiting for the
        // reply; showProfile then hides the buttons.
        resetAvatarFrame()
        resetAvatarView()
    }
}
