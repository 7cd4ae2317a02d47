/*
 * Shows a paged list of system messages using the same cursor scheme as the likes page.
 * onPullRefresh clears the cursor and asks MessageCenterPresenter for the first 10 items, and
 * onLoadMore passes the stored cursor. showCommentMessages replaces or appends rows, then keeps
 * the response's next cursor. Rows are bound via data binding with only the item and its position,
 * and a tap on any row opens one fixed web page rather than anything tied to the message.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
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

class SystemMessageActivity : BaseRecyclerActivity<Message, MessageCenterPresenter>(), FollowUserContract.View,
        MessageCenterContract.View, PostPraiseContract.View {

    // Cursor of the next page; null loads the first page
    private var cursor: String? = null

    /**
     * The follow callbacks only defer to the FollowUserContract.View defaults.
     */
    override fun showFollowSuccess(id: Int, status: Int) {
        super<FollowUserContract.View>.showFollowSuccess(id, status)
    }

    override fun showUnfollowSuccess(id: Int, status: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(id, status)
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
    }

    override fun showUnfollowError(message: String) {
        super<FollowUserContract.View>.showUnfollowError(message)
    }

    /**
     * Registers this activity as the view for all three contracts before injecting it, the same
     * way as the likes page.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageCenterComponent.builder()
                .setAppComponent(appComponent)
                .setMessageCenterView(this)
                .setPostPraiseView(this)
                .setFollowUserView(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        setAppStatusBarColor(R.color.appPageColorSecondary)
        setToolbarTitle("系统消息")
        initRecyclerView(true, true)
        onPullRefresh(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(dpToPx(8f), -1, 0, 0, dpToPx(8f))
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Continues from the cursor kept by showCommentMessages, with a page size of 10.
        mPresenter?.querySystemMessages(cursor, 10)
    }

    override fun onPullRefresh(isPullDown: Boolean) {
        super.onPullRefresh(isPullDown)
        // A null cursor requests the first page and tells showCommentMessages to replace the list.
        cursor = null
        mPresenter?.querySystemMessages(cursor, 10)
    }

    override fun getActivity2(): Activity = this

    override fun showCommentMessages(data: MessageResponse?) {
        val newCursor = data?.nextCursor
        val messageList = data?.messageList?.toMutableList() ?: ArrayList()

        // The append flag depends on the cursor sent with this request, so the cursor update has
        // to come after this call. A first page (null cursor) replaces the list, and a response
        // without nextCursor sets the last flag.
        setAdapterData(messageList, !TextUtils.isEmpty(cursor), false, TextUtils.isEmpty(newCursor))

        cursor = newCursor
    }

    override fun showDeleteResult(result: String?) {
        // A null result shows nothing.
        result?.let { showMessage(it, -1) }
    }

    override fun showMessage(message: String) {
        showMessage(message, -1)
    }

    override fun onBindItem(helper: HBBaseViewHolder, position: Int) {
        super.onBindItem(helper, position)

        // If the row binding is not ItemMessageSystemBinding, the safe cast gives null and the
        // data binding steps are skipped.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) as? ItemMessageSystemBinding
        binding?.data = getItem(position)
        binding?.position = position
        binding?.executePendingBindings()
    }

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)

        // The target ignores both the position and the item, so every row opens the same web view
        // route with a fixed title and address.
        ARouter.getInstance()
                .build("/webview/")
                .withString("intent_param_webview_title", "社区规范")
                .withString("intent_param_webview_url", "https://www.norms.example/#/communityNorms")
                .navigation()
    }

    override fun showPostPraise(postPraise: PostPraise) {
        // Praise results need no handling on this page
    }

    override fun showEmpty() {
        // Unlike the likes page, this empty state has no action button.
        showMessage("还没有系统消息", R.drawable.bj_blank_default)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_system
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_message_system
    }

    override fun useDiffUtil(): Boolean = true
}
