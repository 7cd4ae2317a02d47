/*
 * Shows a paged list of official messages, 10 per request, using the same cursor scheme as the @
 * list. The Dagger component injects the presenter and registers this activity as its message,
 * praise and follow view. onPullRefresh clears the cursor and calls queryAuditMessages, and
 * onLoadMore calls it again from the stored cursor. showFollowMessages renders each page and keeps
 * the next cursor, and rows are bound through ItemMessageSystemBinding with only their data and
 * position.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.databinding.ItemMessageSystemBinding
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.MessageCenterContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.MessageCenterPresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.Message
import com.mobile.waao.mvp.model.entity.MessageResponse
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity

class AuditMessageActivity : BaseRecyclerActivity<Message, MessageCenterPresenter>(),
        MessageCenterContract.View, FollowUserContract.View, PostPraiseContract.View {

    /**
     * Cursor for the next page. Null means the next query starts from the first page, and only
     * showFollowMessages replaces it with the server's nextCursor.
     */
    private var cursor: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Binds this activity to all three contracts and injects mPresenter, and the mPresenter?.
        // queries are skipped until that happens.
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
        setToolbarTitle("官方消息")
        initRecyclerView(true, true)
        onPullRefresh(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // An 8 dp white gap between rows, with no side margins and an 8 dp bottom margin.
        return LinearVerticalDecoration(dpToPx(8f), Color.WHITE,
                marginRight = 0, marginLeft = 0, marginBottom = dpToPx(8f))
    }

    override fun onLoadMore() {
        super.onLoadMore()
        //加载更多
        mPresenter?.queryAuditMessages(cursor, 10)
    }

    override fun onPullRefresh(refresh: Boolean) {
        super.onPullRefresh(refresh)
        // A null cursor requests the first page and marks the coming reply as a fresh list rather
        // than a continuation.
        cursor = null
        mPresenter?.queryAuditMessages(cursor, 10)
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun showFollowMessages(response: MessageResponse?) {
        // The cursor is still the one sent with this request. The second argument is false after a
        // refresh and true after a load-more, and the fourth is true once nextCursor is empty. For
        // example, a load-more from "x" that returns "y" passes true and false and then stores
        // "y". A null response gives an empty list.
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
        // The qualified super selects FollowUserContract.View's own body, and the other follow
        // callbacks delegate the same way.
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

    override fun showClearResult(success: String?) {
        // A null result is ignored, and any other text goes to the same -1 overload that
        // showMessage uses.
        success?.let { showMessage(it, -1) }
    }

    override fun showMessage(message: String) {
        showMessage(message, -1)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_message_system
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_message_system
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)

        // The safe cast leaves binding null, and the row unfilled, when the view is not an
        // ItemMessageSystemBinding layout. Unlike the @ list, no action object is bound.
        val binding: ItemMessageSystemBinding? = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemMessageSystemBinding
        binding?.data = getItem(position)
        binding?.position = position
        // Forces the bindings now so the reused row shows this item immediately.
        binding?.executePendingBindings()
    }

    override fun showEmpty() {
        showMessage("还没有官方消息", R.drawable.bj_blank_default)
    }

    override fun useDiffUtil(): Boolean {
        return true
    }
}
