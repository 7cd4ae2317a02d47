/*
 * Lists the signed-in account's followed users, optionally preceded by a recent-chat section, in
 * one of two modes chosen by shareType. In @-mention mode, tapping a user returns it to the caller
 * through setResult. In share mode, each row's share button posts the cached share payload and
 * opens a conversation with that user. Follower pages come from the presenter and are merged in
 * showSearchResult, which also advances cursor for paging. Typing in the search box runs a user
 * search, clearing it reloads the mode's list, and onRecyclerScrolled keeps tvAllFollower in step
 * with the section scrolled to the top.
 */
package com.mobile.waao.mvp.ui.activity.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.domain.EaseUser
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.launcher.IntentLargeDataCache
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.databinding.ActivityRecommendusersearchBinding
import com.mobile.waao.databinding.ItemRecommendUserBinding
import com.mobile.waao.databinding.ItemRecommendUserTitleBinding
import com.mobile.waao.dragger.component.DaggerRecommendUserSearchComponent
import com.mobile.waao.dragger.contract.RecommendUserSearchContract
import com.mobile.waao.dragger.presenter.OnShareDataCallback
import com.mobile.waao.dragger.presenter.RecommendUserSearchPresenter
import com.mobile.waao.dragger.presenter.SharePresenter
import com.mobile.waao.mvp.model.bean.uidata.UIMoreRecommendUser
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.model.entity.ShareData
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI

class RecommendUserSearchActivity : BaseRecyclerActivity<UIMoreRecommendUser, RecommendUserSearchPresenter>(), TextWatcher, OnShareDataCallback,
        RecommendUserSearchContract.View {

    companion object {
        const val REQUEST_CODE = 301
        /**
         * Extra key under which onItemClick returns the chosen RecommendUser.
         */
        const val INTENT_KEY_AT_USER = "intent_bundle_at_user"
    }

    /**
     * Filled by the ARouter injector; it is the IntentLargeDataCache key read when sharing and is
     * also forwarded to the conversation screen. It must be non-null when a share button is tapped
     * in share mode, because of the !! there.
     */
    @JvmField
    var largeCacheKey: String? = null

    /**
     * -1 unless injected; 1 or 2 selects share mode, and any other value selects @-mention mode.
     */
    @JvmField
    var shareType = -1

    private var binding: ActivityRecommendusersearchBinding? = null
    private var sharePresenter: SharePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so shareType and largeCacheKey already hold their Intent
        // values when base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract View and injects this
        // activity's dependencies.
        DaggerRecommendUserSearchComponent.builder()
                .setAppComponent(appComponent)
                .setRecommendUserSearchView(this)
                .build()
                .inject(this)
    }

    override fun initLayout() {
        binding = ActivityRecommendusersearchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The mode decides the toolbar title, the left icon and the search hint; list setup,
        // listeners and the first load then follow in the same order for both modes.
        if (isShareMode()) {
            setToolbarTitle("分享至")
            mToolbar?.getLeftIcon()?.setImageResource(R.drawable.ic_icon_nav_close_black)
            binding?.edtSearch?.hint = "搜索哇友"
        } else {
            setToolbarTitle("@我的关注")
            mToolbar?.getLeftIcon()?.setImageResource(R.drawable.ic_icon_nav_arrow_black)
            binding?.edtSearch?.hint = getString(R.string.STRID_search_at_user_hint)
        }
        initRecyclerView(false, true)

        onShareClick()
        loadData()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Hairline divider, 0.25dp thick in appLineColor, inset 56dp from the left with no right
        // inset.
        return LinearVerticalDecoration(dpToPx(0.25f),
                ContextCompat.getColor(this, R.color.appLineColor),
                marginLeft = dpToPx(56f),
                marginRight = 0)
    }

    override fun getHostActivity(): Activity = this

    override fun onResume() {
        super.onResume()
        // Reapplies dark status-bar and navigation-bar styling each time the screen returns to the
        // front.
        getAdapter()
    }

    private fun getAdapter() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.appPageColorSecondary)
                .navigationBarColor(R.color.appPageColorSecondary)
                .navigationBarDarkIcon(true)
                .init()
    }

    /**
     * Rebuilds one page of rows. Example: first follower page, 2 recent chats, 3 follows,
     * showFriendsTitle true gives [recent title, 2 chats, follow title, 3 follows], 7 rows. For a
     * search result (isReset true) the recent section is empty, so the follow title lands at index
     * 0 and is removed again.
     */
    override fun showSearchResult(nextCursor: String, result: List<RecommendUser>?, isReset: Boolean, showFriendsTitle: Boolean) {
        val items = ArrayList<UIMoreRecommendUser>()
        // cursor still holds the previous page's value here, so an empty cursor means this is a
        // first page.
        val recentChats = buildRecentChatList(isReset, TextUtils.isEmpty(cursor))
        items.addAll(recentChats)

        var friendsUserList = result ?: ArrayList()
        // With no recent section, the sticky header starts on the follow label.
        if (recentChats.size == 0) {
            binding?.tvAllFollower?.text = "我的关注"
        }

        val isFriendsUserListNotEmpty = !friendsUserList.isEmpty()
        if (isFriendsUserListNotEmpty) {

            if (showFriendsTitle) {
                items.add(UIMoreRecommendUser(null, true, "我的关注"))
            }

            for (user in friendsUserList) {
                items.add(UIMoreRecommendUser(user, false, "我的关注"))
            }
            // removeAt(0) only hits the follow title because buildRecentChatList returns nothing
            // when isReset is true.
            if (isReset && showFriendsTitle) {
                items.removeAt(0)
            }
        }

        // The second argument is true only for pages after the first; the fourth is true when the
        // server sent an empty nextCursor.
        setAdapterData(items, !TextUtils.isEmpty(cursor), false, TextUtils.isEmpty(nextCursor))

        // Updated after setAdapterData so the checks above saw the old cursor; onLoadMore sends
        // this value.
        cursor = nextCursor

        // The sticky header is hidden for search results and shown for follower lists.
        binding?.tvAllFollower?.visibility = if (isReset) View.GONE else View.VISIBLE
    }

    /**
     * Returns a titled recent-chat section only on the first unsearched page and only when
     * recommendUsers is non-empty; otherwise returns an empty list.
     */
    private fun buildRecentChatList(isReset: Boolean, isCursorEmpty: Boolean): List<UIMoreRecommendUser> {

        val items = ArrayList<UIMoreRecommendUser>()
        if (!isReset && isCursorEmpty && !recommendUsers.isEmpty()) {
            items.add(UIMoreRecommendUser(null, true, "最近聊天"))
            // The recent section sits at the top, so the sticky header switches to its label.
            binding?.tvAllFollower?.text = "最近聊天"
            for (user in recommendUsers) {
                items.add(UIMoreRecommendUser(user, true, "最近聊天"))
            }
        }

        return items
    }

    /**
     * null before any load, "" once a search starts, and otherwise the nextCursor of the last page
     * shown.
     */
    private var cursor: String? = null

    private val userViewType = 0
    /**
     * onRecyclerScrolled compares a child view's tag with this value to detect title rows.
     */
    private val titleViewType = -1

    /**
     * Rows whose recommendUser is null are section titles; all others are users.
     */
    override fun getItemType(position: Int): Int {
        return if (getItem(position).recommendUser == null) {
            // 标题
            titleViewType
        } else {
            // 用户
            userViewType
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == titleViewType) {
            // 标题
            R.layout.item_recommend_user_title
        } else {
            // 用户
            R.layout.item_recommend_user
        }
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val type = getItemType(position)
        val item = getItem(position)
        if (type == titleViewType) {
            // 标题
            val mBinding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemRecommendUserTitleBinding
            mBinding?.setData(item.label)
            mBinding?.setPosition(position)
            mBinding?.executePendingBindings()

        } else if (type == userViewType) {
            //用户
            val mUserBinding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemRecommendUserBinding
            mUserBinding?.setData(item.recommendUser)
            mUserBinding?.setPosition(position)
            mUserBinding?.setLabel(item.label)
            mUserBinding?.setShowShareBtn(isShareMode())
            mUserBinding?.executePendingBindings()

            // Acts only in share mode: it posts the cached payload for largeCacheKey, then opens a
            // conversation with the row's user, passing the key and shareType on.
            mUserBinding?.shareBtn?.setOnCustomClickListener {
                if (isShareMode()) {
                    HBShareSocialAPI.postShareEvent(IntentLargeDataCache.get(largeCacheKey!!))
                    val recommendUser = item.recommendUser
                    if (recommendUser != null) {
                        ARouterUtils.openConversationDetail(getHostActivity(), recommendUser.apID.toString() + "", largeCacheKey ?: "", shareType)
                    }
                }
            }

        }
    }

    /**
     * Wires Cancel to finish(), routes search-box edits to onTextChanged, and sets the toolbar's
     * left icon.
     */
    private fun onShareClick() {
        binding?.tvCancel?.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        binding?.edtSearch?.addTextChangedListener(this)
        binding?.toolbar?.setLeft(R.drawable.ic_icon_nav_close_black)
    }

    override fun showEmpty() {
        showMessage("暂无相关的哇友哦", R.drawable.bj_blank_message_follow)
    }

    /**
     * Runs on every edit. A non-empty key starts a search from an empty cursor and sets cursor to
     * "" so the result counts as a first page. Clearing the box reloads the mode's starting list.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchKey = s.toString()
        if (!TextUtils.isEmpty(searchKey)) {
            // 搜索模式
            mPresenter?.searchUsers("", searchKey)
            cursor = ""
        } else {
            loadData()
        }
    }

    /**
     * SharePresenter is created once, on first use, and reused on later reloads. Follower mode
     * always restarts from an empty cursor.
     */
    private fun loadData() {
        if (isShareMode()) {
            // 分享数据
            if (sharePresenter == null) {
                sharePresenter = SharePresenter(lifecycle as LifecycleRegistry, this)
            }
            sharePresenter?.loadDirect()
        } else {
            //加载关注数据
            mPresenter?.let {
                it.loadFollowersList(LoginAccount.getInstance().account.accountID, "")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only @-mention mode reacts to row taps here; title rows have no user and are ignored. Share
     * mode works only through the share button.
     */
    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        if (!isShareMode()) {
            val recommendUser = getItem(position).recommendUser
            if (recommendUser != null) {
                // @某人
                val intent = Intent()
                intent.putExtra(INTENT_KEY_AT_USER, recommendUser)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        loadFollowers()
    }

    /**
     * Further pages are requested only while the search box is empty, so a search shows only the
     * page its first call returns.
     */
    private fun loadFollowers() {
        val searchKey = binding?.edtSearch?.text?.toString()
        if (TextUtils.isEmpty(searchKey)) {
            //加载关注数据
            mPresenter?.let {
                it.loadFollowersList(LoginAccount.getInstance().account.accountID, cursor)
            }
        }
    }

    /**
     * Source of the recent-chat section; an empty list removes that section and disables the
     * sticky-header logic in onRecyclerScrolled.
     */
    private var recommendUsers: List<RecommendUser> = ArrayList()

    /**
     * Stores the recent users, then requests the first follower page; showSearchResult prepends
     * them to it.
     */
    override fun onRecommendUsersLoaded(accountProfileList: List<RecommendUser>) {
        recommendUsers = accountProfileList
        //加载关注数据
        mPresenter?.let {
            it.loadFollowersList(LoginAccount.getInstance().account.accountID, "")
        }
    }

    /**
     * On error, the recent list is cleared and followers are still loaded, so the list appears
     * without a recent section.
     */
    override fun showError(message: String) {
        recommendUsers = ArrayList()
        //加载关注数据
        mPresenter?.let {
            it.loadFollowersList(LoginAccount.getInstance().account.accountID, "")
        }
    }


    /**
     * Runs only when a recent section exists and no search is active. The header text follows the
     * contentDescription of the topmost child. The header is then offset so that an incoming
     * section title pushes it up.
     */
    override fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recommendUsers.isEmpty()) {
            return
        }
        if (binding != null) {
            val searchKey = binding?.edtSearch?.text?.toString()
            if (!TextUtils.isEmpty(searchKey)) {
                return
            }

            val tvTitle = binding!!.tvAllFollower
            val firstView = recyclerView.getChildAt(0)
            val contentDescription = firstView?.contentDescription?.toString()
            if (!TextUtils.isEmpty(contentDescription)) {
                if (!TextUtils.equals(contentDescription, tvTitle.text.toString())) {
                    // 内容已改变，需要改变内容
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = firstView?.contentDescription?.toString() ?: ""
                }
            }

            val tvTitleHeight = tvTitle.measuredHeight

            // Picks the child just below the header's bottom edge at its horizontal centre.
            val titleView = recyclerView.findChildViewUnder(tvTitle.measuredWidth / 2.0f, tvTitleHeight + 1.0f)

            if (titleView != null && titleView.tag != null) {

                val tag = titleView.tag
                // Example: header 40px tall, incoming title top at 25 gives y = -15, so the header
                // slides up 15px.
                val y = titleView.top - tvTitleHeight

                if (tag == titleViewType) {
                    if (titleView.top > 0) {
                        tvTitle.translationY = y * 1.0f
                    } else {
                        tvTitle.translationY = 0.0f
                    }
                } else {
                    tvTitle.translationY = 0.0f
                }
            }
        }
    }


    /**
     * True only for shareType 1 or 2.
     */
    private fun isShareMode(): Boolean {
        return shareType == 1 || shareType == 2
    }


    /**
     * super<OnShareDataCallback> selects that interface's implementation where more than one
     * supertype supplies this member; the two overrides below do the same.
     */
    override fun showMessage(message: String) {
        super<OnShareDataCallback>.showMessage(message)
    }

    override fun onEaseUsersLoaded(easeUserList: List<EaseUser>) {
        super<OnShareDataCallback>.onEaseUsersLoaded(easeUserList)
    }


    override fun onShareData(shareData: ShareData) {
        super<OnShareDataCallback>.onShareData(shareData)
    }
}
