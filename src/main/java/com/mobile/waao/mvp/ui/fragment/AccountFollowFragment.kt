/*
 * Shows one account's paged user list, using the follow tab type to choose which presenter query
 * loads it. ARouter injection fills userId and followTabType from the arguments, and Dagger
 * injection supplies the presenters. Lazy load, load-more and pull refresh all go through
 * loadByTab with the current string cursor. The showFollowers and showFollowing callbacks feed
 * results into the adapter and advance that cursor. Follow buttons send clicks to
 * followUserPresenter, and FollowEvent broadcasts update the matching row's follow state and fan
 * count.
 */
package com.mobile.waao.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.PublishUtils
import com.mobile.waao.databinding.ItemFollowBinding
import com.mobile.waao.dragger.component.DaggerAccountFollowListComponent
import com.mobile.waao.dragger.contract.AccountFollowListContract
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.presenter.AccountFollowListPresenter
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.mvp.model.entity.FollowUserListInfo
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * @fragment 账号关注列表
 */
class AccountFollowFragment : BaseRecyclerFragment<RecommendUser, AccountFollowListPresenter>(), AccountFollowListContract.View, FollowUserContract.View {

    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * Null means the first page is requested next. Each result stores its nextCursor here, and
     * pull refresh clears it again.
     */
    private var cursor: String? = null
    // 由 AccountFollowFragment$$ARouter$$Autowired 从 arguments 中读取
    @JvmField
    var userId: Int = -1
    // 1: 关注列表, 2: 粉丝列表
    @JvmField
    var followTabType: Int = -1
    /**
     * Set by markNeedRefresh and read by onResume, so one mark gives exactly one refresh when the
     * fragment next resumes.
     */
    private var needRefresh: Boolean = false

    /**
     * Filled by the inject call in setupFragmentComponent and used only by the follow button click
     * handler.
     */
    @Inject
    @JvmField
    var followUserPresenter: FollowUserPresenter? = null

    companion object {
        @JvmStatic
        fun newInstance(paramUserId: Int, paramFollowTabType: Int): AccountFollowFragment {
            // These argument keys must match the ones the Autowired class reads. Otherwise userId
            // and followTabType stay -1, and loadByTab sends no request.
            val fragment = AccountFollowFragment()
            val args = Bundle()
            args.putInt("intent_param_user_id", paramUserId)
            args.putInt("intent_param_follow_tab_type", paramFollowTabType)
            fragment.arguments = args
            return fragment
        }
    }

    fun activity(): Activity? {
        return activity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before super so that userId and followTabType already hold their argument values
        // before the superclass code runs.
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // This fragment is passed as both the list view and the follow-user view, so one component
        // serves both contracts.
        DaggerAccountFollowListComponent.builder()
                .appComponent(appComponent)
                .accountFollowListView(this)
                .followUserView(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The loading state is shown up front only when the list is empty. loadByTab shows it
        // again for tabs 1 and 2.
        if (this.dataList.size == 0) {
            showLoading()
        }
        loadByTab()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_account_follow, container, false)
    }

    override fun loadMore() {
        super.loadMore()
        loadByTab()
    }

    override fun onPullRefresh(isFirst: Boolean) {
        super.onPullRefresh(isFirst)
        // Clearing the cursor makes loadByTab fetch the first page. It also makes the next show
        // callback replace the list instead of appending, because addAfter becomes false.
        cursor = null
        val activity = requireActivity()
        // The profile is refreshed only when the host is an AccountFollowListActivity. Any other
        // host skips that step.
        val listActivity = activity as? AccountFollowListActivity
        listActivity?.let {
            it.refreshProfile()
        }
        loadByTab()
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_follow
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val item = getItem(position)
        val followBtn = holder.getView(R.id.followButton) as FollowButton?
        followBtn?.setActionInterface(object : FollowButton.ActionFollowView {
            override fun onFollowBtnClicked(action: Int) {
                when (followTabType) {
                    1 -> followUserPresenter?.followRecommendUser(item, "关注列表")
                    2 -> followUserPresenter?.followRecommendUser(item, "粉丝列表")
                }
            }
        })
        (DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemFollowBinding)?.let {
            it.data = getItem(position)
            it.position = position
            it.executePendingBindings()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Draws a 0.25dp line between rows, inset 56dp on the left from a 16dp margin.
        return LinearVerticalDecoration(
                dividerColor = resources.getColor(R.color.appLineColor),
                dividerHeight = dpToPx(0.25f),
                marginLeft = dpToPx(16f),
                marginRight = dpToPx(16f),
                insetLeft = dpToPx(56f))
    }

    override fun showFollowers(requestCursor: Int, intro: String?, followUserListInfo: FollowUserListInfo?) {
        val users = followUserListInfo?.users ?: mutableListOf()
        // Uses the cursor this page was requested with, so it must run before cursor is
        // overwritten. Example: first page (cursor null) with nextCursor "x" gives addAfter
        // false and hasMore2 false, then cursor becomes "x".
        setAdapterData(users,
                addAfter = !TextUtils.isEmpty(cursor),
                hasMore2 = TextUtils.isEmpty(followUserListInfo?.nextCursor)
        )
        this.cursor = followUserListInfo?.nextCursor
    }

    override fun showFollowing(requestCursor: Int, intro: String?, followUserListInfo: FollowUserListInfo?) {
        val users = followUserListInfo?.users ?: mutableListOf()
        // Same ordering as showFollowers: addAfter reflects the request cursor, so the
        // assignment below must come after.
        setAdapterData(users,
                addAfter = !TextUtils.isEmpty(cursor),
                hasMore2 = TextUtils.isEmpty(followUserListInfo?.nextCursor)
        )
        this.cursor = followUserListInfo?.nextCursor
    }

    override fun showLoadFailure(message: String?) {
        // A null message shows nothing.
        message?.let {
            showMessage(message, -1)
        }
    }

    override fun showActionResult(message: String?) {
        message?.let {
            showMessage(message, -1)
        }
    }

    override fun showUnfollowSuccess(type: Int, modelID: Int) {
        // Calls the FollowUserContract.View default explicitly, because the class has more than
        // one supertype to choose from.
        super<FollowUserContract.View>.showUnfollowSuccess(type, modelID)
    }

    override fun showFollowSuccess(type: Int, modelID: Int) {
        super<FollowUserContract.View>.showFollowSuccess(type, modelID)
    }

    override fun showUnfollowError(message: String) {
        HintUtils.showToast(requireActivity(), message)
    }

    override fun showFollowError(message: String) {
        HintUtils.showToast(requireActivity(), message)
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        val recommendUser = getItem(position)
        ARouterUtils.openRecommendUserHome(requireActivity(), recommendUser)
    }

    private fun loadByTab() {
        // Tab 1 queries followers and tab 2 queries followees, both from the stored cursor. Any
        // other tab value requests nothing.
        when (followTabType) {
            1 -> {
                showLoading()
                mPresenter?.queryFollowers(userId, cursor)
            }
            2 -> {
                showLoading()
                mPresenter?.queryFollowees(userId, cursor)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the refresh, so a second resume without a new mark does not
        // reload.
        if (needRefresh) {
            onPullRefresh()
            needRefresh = false
        }
    }

    fun markNeedRefresh() {
        needRefresh = true
    }

    /**
     * Left empty on purpose, because list data arrives through the show callbacks instead.
     */
    override fun setData(data: Any?) {
    }

    @Subscriber
    fun onFollowEvent(event: FollowEvent) {
        // Finds the row whose apID equals the event's userId. indexOfFirst gives -1 when that user
        // is not in the list.
        val idx = dataList.indexOfFirst { it.apID == event.userId }
        if (idx != -1 && idx >= 0 && idx <= dataList.size) {
            getItem(idx)?.apply {
                followState = event.targetUserId
                // followState is set for every event type. The fan count moves by -1 on unfollow
                // and +1 on follow, and stays the same for other types.
                if (event.type == FollowEvent.TYPE_UNFOLLOW) {
                    updateFansNum(-1)
                }
                if (event.type == FollowEvent.TYPE_FOLLOW) {
                    updateFansNum(1)
                }
            }
        }
        // Only the changed row is redrawn.
        if (idx >= 0) notifyItemChanged(idx)
    }

    override fun showEmptyView2() {
        // The empty message depends on login state, on whether userId is the logged-in account,
        // and on the tab. Only the logged-in user's own non-1 tab adds a publish button.
        if (!LoginAccount.isLoggedIn()) {
            if (followTabType == 1) {
                showMessage("ta还没有收到关注", R.drawable.bj_blank_message_follow)
            } else {
                showMessage("ta还没有粉丝", R.drawable.bj_blank_message_like)
            }
        } else {
            val account = LoginAccount.getInstance().account
            if (account.accountID == userId) {
                if (followTabType == 1) {
                    showMessage("还没有收到关注", R.drawable.bj_blank_message_follow)
                } else {
                    showMessage("还没有粉丝，快去发布作品吧~",
                            R.drawable.bj_blank_message_like,
                            "发布作品",
                            R.color.emptyDataNegativeBtnColor,
                            R.drawable.empty_data_negative_btn_background,
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    PublishUtils.publish(activity, App.getInstance().isRestartPending(), false, null)
                                }
                            })
                }
            } else {
                if (followTabType == 1) {
                    showMessage("ta还没有收到关注", R.drawable.bj_blank_message_follow)
                } else {
                    showMessage("ta还没有粉丝", R.drawable.bj_blank_message_like)
                }
            }
        }
    }
}
