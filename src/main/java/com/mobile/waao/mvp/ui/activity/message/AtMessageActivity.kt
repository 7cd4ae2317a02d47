/*
 * Shows a paged list of messages in which the user was @-mentioned. The Dagger component injects
 * the presenter and registers this activity as its message, praise and follow view, and initData
 * then sets up the list and asks for the first page. Pages of 10 are fetched by cursor:
 * onPullRefresh clears the cursor, onLoadMore reuses it, and showNotifyMessages renders each page
 * and stores the next cursor. Rows are filled through data binding, with this activity bound as
 * the row's action handler.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.databinding.ItemMessageAtBinding
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.MessageCenterContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.MessageCenterPresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.Message
import com.mobile.waao.mvp.model.entity.MessageResponse
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity

class AtMessageActivity : BaseRecyclerActivity<Message, MessageCenterPresenter>(),
        MessageCenterContract.View, FollowUserContract.View, PostPraiseContract.View, LikeMessageAction {

    /**
     * Cursor for the next page. Null means the next query starts from the first page, and the
     * value is only ever replaced by the server's nextCursor in showNotifyMessages.
     */
    private var cursor: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Registers this activity as the view for all three contracts and injects mPresenter.
        // While mPresenter is null, the mPresenter?. queries below are skipped.
        DaggerMessageCenterComponent.builder()
                .setAppComponent(appComponent)
                .setMessageCenterView(this)
                .setPostPraiseView(this)
                .setFollowUserView(this)
                .build()
                .inject(this)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        //设置页面颜色
        setAppStatusBarColor(R.color.appPageColorSecondary)
        //设置标题
        setToolbarTitle("收到的@")
        initRecyclerView(true, true)
        //刷新数据
        onPullRefresh(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Half-dp divider in the line color, with 16 dp margins on both sides and a further 56 dp
        // inset on the left.
        return LinearVerticalDecoration(dpToPx(0.5f), ContextCompat.getColor(this, R.color.appLineColor),
                marginRight = dpToPx(16f), marginLeft = dpToPx(16f), insetLeft = dpToPx(56f), insetRight = 0)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        //加载更多
        mPresenter?.queryAtMessages(cursor, 10)
    }

    override fun onPullRefresh(refresh: Boolean) {
        super.onPullRefresh(refresh)
        // Clearing the cursor makes the query fetch the first page, and makes showNotifyMessages
        // treat the reply as a fresh list.
        cursor = null
        mPresenter?.queryAtMessages(cursor, 10)
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun showNotifyMessages(response: MessageResponse?) {
        // The cursor still holds the value used for this request, so it must be overwritten only
        // after setAdapterData reads it. The second argument is false for a refresh and true for a
        // load-more, and the fourth is true when no next cursor came back. For example, a refresh
        // returning nextCursor "x" passes false and false and stores "x". A load-more from "x"
        // returning null passes true and true and resets the cursor to null. A null response
        // yields an empty list.
        val nextCursor: String? = response?.nextCursor
        val messageList = response?.messageList?.toMutableList() ?: arrayListOf()

        //刷新页面
        setAdapterData(messageList, !TextUtils.isEmpty(cursor),
                false, TextUtils.isEmpty(nextCursor))
        //记录游标
        cursor = nextCursor
    }

    override fun showPostPraise(postPraise: PostPraise) {

    }

    override fun showFollowSuccess(userId: Int, position: Int) {
        // The qualified super runs FollowUserContract.View's own body, and the three follow
        // callbacks below delegate the same way.
        super<FollowUserContract.View>.showFollowSuccess(userId, position)
    }

    override fun showUnfollowSuccess(userId: Int, position: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(userId, position)
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
    }

    override fun showUnfollowError(message: String) {
        super<FollowUserContract.View>.showUnfollowError(message)
    }

    override fun showSyncResult(success: String?) {
        // A null result shows nothing. Otherwise it uses the same two-argument overload with -1 as
        // showMessage below.
        success?.let { showMessage(it, -1) }
    }

    override fun showMessage(message: String) {
        showMessage(message, -1)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_message_like
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_message_at
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        // The item is read before the base binding runs. If the row's view is not an
        // ItemMessageAtBinding layout, the safe cast yields null and nothing is bound. Setting
        // action to this routes row callbacks such as onUserClick here.
        val data = getItem(position)
        super.onBindItem(holder, position)
        val binding: ItemMessageAtBinding? = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemMessageAtBinding
        binding?.data = data
        binding?.action = this
        binding?.position = position
        // Applies the bindings at once instead of on the next frame, so the reused row shows this
        // item right away.
        binding?.executePendingBindings()
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // Messages without a post, or with postId -1, open nothing.
        getItem(position).post?.let {
            //点击打开原帖
            if (it.postId != -1) {
                ARouterUtils.openPostDetailById(this, it.postId, it.postType)
            }
        }

    }

    override fun showEmpty() {
        showMessage("还没有收到@消息~", R.drawable.bj_blank_default)
    }

    override fun useDiffUtil(): Boolean {
        return true
    }

    override fun onUserClick(view: View?, position: Int, data: Message) {
        // If fromUser is null, null is passed to the router.
        ARouterUtils.openRecommendUserHome(this, data.fromUser?.toRecommendUser())
    }
}
