/*
 * Shows a paged list of recommended accounts that a logged-in user can follow one at a time or all
 * at once. initData closes the screen for guests, sets up a list with load-more but no
 * pull-to-refresh, and asks the presenter for page 1. The presenter answers through
 * showRecommendedAccounts, which fills the adapter and advances the page counter that onLoadMore
 * reuses. The follow-all button shows a cover loader that showActionResult or hideRecommendPanel
 * later hides. Each row's follow button goes through followUserPresenter, and FollowEvent
 * broadcasts update the matching row.
 */
package com.mobile.waao.mvp.ui.activity.prefer

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ActivityAccountRecommendBinding
import com.mobile.waao.databinding.ItemAccountRecommendBinding
import com.mobile.waao.dragger.component.DaggerAccountRecommendComponent
import com.mobile.waao.dragger.contract.AccountRecommendContract
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.presenter.AccountRecommendPresenter
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.mvp.model.entity.AccountRecommendUserListInfo
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import org.simple.eventbus.Subscriber
import javax.inject.Inject

class AccountRecommendActivity : BaseRecyclerActivity<RecommendUser, AccountRecommendPresenter>(),
    AccountRecommendContract.View, FollowUserContract.View {

    /**
     * Filled by the Dagger injection in setupActivityComponent and null before it; each row's
     * follow button uses it.
     */
    @JvmField
    @Inject
    var followUserPresenter: FollowUserPresenter? = null

    private var binding: ActivityAccountRecommendBinding? = null
    /**
     * The next page to request. It starts at 1 and moves forward only after a non-empty response.
     */
    private var page = 1

    /**
     * This and the next three overrides only forward to FollowUserContract.View's own
     * implementations.
     */
    override fun showFollowSuccess(followStatus: Int, userId: Int) {
        super<FollowUserContract.View>.showFollowSuccess(followStatus, userId)
    }

    override fun showUnfollowSuccess(followStatus: Int, userId: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(followStatus, userId)
    }

    override fun showFollowError(errorMessage: String) {
        super<FollowUserContract.View>.showFollowError(errorMessage)
    }

    override fun showUnfollowError(errorMessage: String) {
        super<FollowUserContract.View>.showUnfollowError(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //隐藏导航栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // This activity is passed as both the recommend view and the follow view, so both
        // presenters call back into this class.
        DaggerAccountRecommendComponent
            .builder()
            .appComponent(appComponent)
            .accountRecommendView(this)
            .followUserView(this)
            .build()
            .inject(this)
    }

    override fun initLayout() {
        binding = ActivityAccountRecommendBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super<BaseRecyclerActivity>.initData(savedInstanceState)
        // Guests leave before any list setup or network request happens.
        if (LoginAccount.isGuest()) {
            finish()
            return
        }
        initRecyclerView(
            refreshEnabled = false,
            loadMoreEnabled = true
        )
        binding?.followAccountClose?.setOnCustomClickListener {
            finish()
        }
        binding?.followAllAccount?.setOnCustomClickListener {
            // The cover loader stays visible until the presenter calls showActionResult or
            // hideRecommendPanel.
            showCoverLoading()
            mPresenter?.loadRecommendStatus()
        }
        mPresenter?.queryRecommendList(page)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Uses the field page, which showRecommendedAccounts has already advanced past the last
        // non-empty page.
        mPresenter?.queryRecommendList(page)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(Color.TRANSPARENT)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_account_recommend
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val user = getItem(position)
        val followBtn = holder.getView<FollowButton>(R.id.followButton)
        // INVISIBLE rather than GONE keeps the button's space, so the logged-in user's own row
        // lines up with the others.
        if (user.isLoginAccount) {
            followBtn?.visibility = View.INVISIBLE
        } else {
            followBtn?.visibility = View.VISIBLE
        }
        // The listener captures this binding's user, and each rebind of the holder replaces it.
        followBtn?.setActionInterface(object : FollowButton.ActionFollowView {
            override fun onFollowBtnClicked(clickedPosition: Int) {
                followUserPresenter?.followRecommendUser(user, "")
            }
        })
        // The is-check skips data binding when the item view is not an ItemAccountRecommendBinding
        // layout.
        val bind: ViewDataBinding? = DataBindingUtil.bind(holder.itemView)
        if (bind is ItemAccountRecommendBinding) {
            bind.data = getItem(position)
            bind.position = position
            bind.executePendingBindings()
        }
    }

    override fun isPullRefreshAllowed(): Boolean {
        return false
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun showLoadFailure(message: String) {
        showMessage(message)
    }

    override fun showRecommendedAccounts(page: Int, listInfo: AccountRecommendUserListInfo?) {
        val dataList = listInfo?.users ?: arrayListOf()
        // Page 1 replaces the list and later pages append to it. For example, 10 users on page 1
        // leave load-more on and set page to 2, while 7 users on page 2 append and mark no more
        // data.
        setAdapterData(dataList, page > 1, noMoreData = dataList.size < 10)
        // An empty response leaves page unchanged, so the next load-more asks for the same page
        // again.
        if (dataList.size > 0) {
            this.page++
        }
    }

    override fun showActionResult(result: String?) {
        hideLoading()
        HintUtils.showToast(this, result)
    }

    override fun hideRecommendPanel() {
        hideLoading()
        HintUtils.showToast(this, "一键关注成功")
        // Follow-all succeeded, so the screen shows a toast and closes.
        finish()
    }

    @Subscriber
    fun onFollowEvent(followEvent: FollowEvent) {
        // Finds the index of the first row whose apID matches the event's userId, or -1 if there
        // is none.
        var position = -1
        for (user in getDataList()) {
            if (user.apID == followEvent.userId) {
                position = getDataList().indexOf(user)
                break
            }
        }
        // The guard lets getItem run only for an index that was actually found.
        if (position != -1 && position >= 0 && position <= getDataList().size) {
            getItem(position).followState = followEvent.targetUserId
        }
        notifyItemChanged(position)
    }
}
