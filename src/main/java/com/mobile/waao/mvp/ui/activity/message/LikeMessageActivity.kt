/*
 * Shows a paged list of received "like" messages that are loaded through MessageCenterPresenter
 * using a string cursor. onPullRefresh clears the cursor and requests the first 10 items, and
 * onLoadMore requests the next 10 with the stored cursor. The presenter answers through
 * showMessages, which either replaces or appends rows and then keeps the response's next cursor.
 * Rows are bound via data binding with this activity as the action handler, and taps open the post
 * or the sender's profile.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.PublishUtils
import com.mobile.waao.databinding.ItemMessageLikeBinding
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.MessageCenterContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.MessageCenterPresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.Message
import com.mobile.waao.mvp.model.entity.MessageResponse
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity

class LikeMessageActivity : BaseRecyclerActivity<Message, MessageCenterPresenter>(), FollowUserContract.View,
        MessageCenterContract.View, PostPraiseContract.View, LikeMessageAction {

    // Cursor of the next page; null loads the first page
    private var cursor: String? = null

    /**
     * Each follow callback only defers to the default in FollowUserContract.View, and the
     * qualified super picks that interface's implementation.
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

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view for the message, praise and follow
        // contracts, then injects this activity's dependencies.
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
        setToolbarTitle("收到的喜欢")
        initRecyclerView(true, true)
        onPullRefresh(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(dpToPx(0.5f),
                ContextCompat.getColor(this, R.color.appLineColor),
                dpToPx(16f), dpToPx(16f), 0, 0, dpToPx(56f), 0)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Sends the cursor stored from the previous response, so the next 10 items continue the
        // list.
        mPresenter?.queryLikeMessages(cursor, 10)
    }

    override fun onPullRefresh(isPullDown: Boolean) {
        super.onPullRefresh(isPullDown)
        // Clearing the cursor makes the request start at the first page and makes showMessages
        // replace the list instead of appending.
        cursor = null
        mPresenter?.queryLikeMessages(cursor, 10)
    }

    override fun getActivity2(): Activity = this

    override fun showMessages(data: MessageResponse?) {
        val newCursor = data?.nextCursor
        val messageList = data?.messageList?.toMutableList() ?: ArrayList()

        // The append flag reads the cursor of the request just answered. A refresh sends null, so
        // the list is replaced, and a nextCursor of "c1" is then stored so the next load appends.
        // The last flag is true when no next cursor came back.
        setAdapterData(messageList, !TextUtils.isEmpty(cursor), false, TextUtils.isEmpty(newCursor))

        // Must run after setAdapterData, which needs the old cursor to choose between append and
        // replace.
        cursor = newCursor
    }

    override fun showFailure(message: String?) {
        message?.let { showMessage(it, -1) }
    }

    override fun showMessage(message: String) {
        showMessage(message, -1)
    }

    override fun onBindItem(helper: HBBaseViewHolder, position: Int) {
        val item = getItem(position)
        super.onBindItem(helper, position)

        // The safe cast leaves binding null if the row's binding is of another type, and every
        // binding step below is then skipped.
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) as? ItemMessageLikeBinding
        binding?.data = item
        binding?.action = this
        binding?.position = position
        binding?.executePendingBindings()

        val titleView = helper.getView<AppCompatTextView>(R.id.item_message_title)
        val timeView = helper.getView<AppCompatTextView>(R.id.item_message_time)

        val hasComment = item.hasComment()
        // Both branches set sizes because rows are recycled; otherwise a row last used for a
        // commented item would keep 12sp.
        if (hasComment) {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)

        val item = getItem(position)
        val post = item.post ?: return

        // A postId of -1 opens nothing, just like a message without a post.
        if (post.postId == -1) {
            return
        }

        ARouterUtils.openPostDetailById(this, post.postId, post.postType)
    }

    override fun showPostPraise(postPraise: PostPraise) {
        // Praise results need no handling on this page
    }

    override fun onUserClick(view: View?, position: Int, data: Message) {
        ARouterUtils.openRecommendUserHome(this, data.fromUser?.toRecommendUser())
    }

    override fun showEmpty() {
        showMessage("还没有收到喜欢，快去发布作品吧~", R.drawable.bj_blank_message_like, "发布作品", R.color.emptyDataNegativeBtnColor,
                R.drawable.empty_data_negative_btn_background) {
            // The empty-state button starts publishing.
            PublishUtils.publish(getActivity(), App.getInstance().isRestartPending, false, null)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_like
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_message_like
    }

    override fun useDiffUtil(): Boolean = true
}
