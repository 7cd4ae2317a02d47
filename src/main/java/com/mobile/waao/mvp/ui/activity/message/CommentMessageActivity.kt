/*
 * Lists the comment messages the user has received, one page at a time, and lets them reply to,
 * like, report or delete each one. Dagger injection makes this activity the view for three
 * presenter contracts. The message-center presenter's results come back through
 * showPraiseMessages, which fills the adapter and stores the next cursor for onLoadMore. A row tap
 * opens the post. A long press opens a bottom menu whose choices go to the praise presenter, the
 * report screen, the reply screen or a delete request. showReadResult removes the row whose id it
 * receives. The cursor field holds the paging state, and onPullRefresh resets it.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.TXCUtils
import com.mobile.waao.databinding.ItemMessageCommentBinding
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.MessageCenterContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.MessageCenterPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.Message
import com.mobile.waao.mvp.model.entity.MessageResponse
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout
import javax.inject.Inject

class CommentMessageActivity : BaseRecyclerActivity<Message, MessageCenterPresenter>(), FollowUserContract.View,
    MessageCenterContract.View, PostPraiseContract.View, CommentMessageAction {

    /**
     * Filled by setupActivityComponent and used only by the like choice in the long-press menu.
     */
    @Inject
    @JvmField
    var postPraisePresenter: PostPraisePresenter? = null
    /**
     * Set to null before every refresh query and replaced by each response's next cursor.
     */
    private var cursor: String? = null

    //region 存在冲突的数据
    override fun showFollowSuccess(userId: Int, targetUserId: Int) {
        // Each override in this region picks FollowUserContract.View's implementation explicitly
        // with super<...>, which Kotlin demands when more than one supertype supplies the same
        // member.
        super<FollowUserContract.View>.showFollowSuccess(userId, targetUserId)
    }

    override fun showUnfollowSuccess(userId: Int, targetUserId: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(userId, targetUserId)
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
    }

    override fun showUnfollowError(message: String) {
        super<FollowUserContract.View>.showUnfollowError(message)
    }
    //endregion

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The component is built with this activity as the view of all three contracts before
        // inject runs, so the presenters it creates report back to this screen.
        DaggerMessageCenterComponent.builder().setAppComponent(appComponent).setMessageCenterView(this)
            .setPostPraiseView(this).setFollowUserView(this).build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_message_comment
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setToolbarTitle("收到的评论")
        initRecyclerView(true, true)
        // Loads the first page at once, passing false for pull.
        onPullRefresh(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(
            dpToPx(0.5f),
            ContextCompat.getColor(this, R.color.appLineColor),
            marginLeft = dpToPx(16f),
            marginRight = dpToPx(16f),
            insetLeft = dpToPx(56f),
            insetRight = 0
        )
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Passes the stored cursor so the request continues after the last loaded page, with 10 as
        // the size argument.
        mPresenter?.queryCommentMessages(cursor, 10)
    }

    override fun onPullRefresh(pull: Boolean) {
        super.onPullRefresh(pull)
        // Clearing the cursor first makes the query start over, and it makes showPraiseMessages
        // treat the reply as a fresh page rather than an appended one.
        cursor = null
        mPresenter?.queryCommentMessages(cursor, 10)
    }

    override fun showPraiseMessages(response: MessageResponse?) {
        val nextCursor = response?.nextCursor
        // A null response or null list becomes an empty page.
        val messages = response?.messageList?.toMutableList() ?: mutableListOf()
        // The second argument is true only when the request carried a cursor, that is, a load-more
        // page. The last argument is true when the response has no next cursor. For example, a
        // refresh sends null, and a reply with a non-empty next cursor gives false and false.
        setAdapterData(
            messages, !TextUtils.isEmpty(cursor), false,
            TextUtils.isEmpty(nextCursor)
        )
        // Updated only after setAdapterData, because that call must still see the cursor that
        // produced this page.
        cursor = nextCursor
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun showLoadFailure(message: String?) {
        message?.let { this.showMessage(it, -1) }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_message_comment
    }

    override fun showReadResult(result: String?) {
        hideLoading()

        // Finds the first row whose messageId equals result. If none matches, the list is left as
        // it is.
        val index = getDataList().indexOfFirst {
            TextUtils.equals(result, it.messageId)
        }
        if (index >= 0) {
            getDataList().removeAt(index)
            notifyItemRemoved(index)
        }
        // Once the last row is gone, the list is reloaded from the first page.
        if (getItemCount2() == 0) {
            onPullRefresh(false)
        }
    }

    override fun showUnreadError(message: String?) {
        message?.let { this.showMessage(it, -1) }
    }

    override fun showMessage(message: String) {
        this.showMessage(message, -1)
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val message = getItem(position)
        // Binds the row view. The type check skips any row whose layout does not produce an
        // ItemMessageCommentBinding.
        val binder = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        if (binder is ItemMessageCommentBinding) {
            binder.data = message
            // Setting action to this routes the layout's callbacks, such as onItemAction, to this
            // activity.
            binder.action = this
            binder.position = position
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous message.
            binder.executePendingBindings()
        }
        holder.getView<AppCompatTextView>(R.id.item_message_replay_btn)?.setOnCustomClickListener {
            navigateToReply(message)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        val message = getItem(position)
        if (message.post != null) {
            // Posts with id -1 are not opened.
            if (message.post!!.postId == -1) return
            ARouterUtils.openPostDetailById(this, message.post!!.postId, message.post!!.postType)
        }
    }

    /**
     * Always consumes the long press, even when the message has no post and no menu appears.
     */
    override fun onItemLongClick(view: View, position: Int): Boolean {
        val message = getItem(position)
        if (message.post != null) {
            showActionMenu(message)
        }
        return true
    }

    /* 评论页面,评论不存在时隐藏回复、举报按钮 */
    private fun isCommentDeleted(message: Message): Boolean {
        // True when either the comment or the comment it answered is marked deleted. A missing
        // comment counts as not deleted.
        return (message.comment?.deleted == true) || (message.targetComment?.deleted == true)
    }

    /* 显示操作菜单 */
    private fun showActionMenu(message: Message) {
        // The order of items decides the positions handled below. A live comment gets reply, like,
        // report and delete at positions 0 to 3. A deleted one gets only delete, which then sits
        // at position 0.
        val actions = mutableListOf<BottomSelectionItem>()
        if (!isCommentDeleted(message)) {
            actions.add(BottomSelectionItem("回复"))
            actions.add(BottomSelectionItem("喜欢"))
        }
        if (!isCommentDeleted(message)) {
            actions.add(BottomSelectionItem("举报"))
        }
        actions.add(
            BottomSelectionItem(
                "删除消息",
                Color.parseColor("#F95071")
            )
        )
        val selectionLayout = BottomSelectionLayout(this, lifecycle as LifecycleRegistry, actions, -1)
        selectionLayout.setListener(object : BottomSelectionLayout.OnSelectionClickListener {
            override fun onSelectionClick(position: Int) {
                when (position) {
                    0 -> {
                        // With a deleted comment, position 0 is the delete item, so this branch
                        // deletes instead of replying.
                        if (!isCommentDeleted(message)) {
                            navigateToReply(message)
                        } else {
                            showLoading()
                            mPresenter?.deleteMessage(message.messageId)
                        }
                    }
                    1 -> { // 喜欢
                        if (isCommentDeleted(message)) return
                        // Does nothing when the message has no post.
                        val post = message.post ?: return
                        // A message with a comment likes that comment, passing its reply id and
                        // comment id. Otherwise the post itself is liked.
                        if (message.hasComment()) {
                            postPraisePresenter?.praiseReplayComment(post.postId, message.getCommentReplayId(), message.getCommentId(), true)
                        } else {
                            postPraisePresenter?.praisePost(post.postId, true)
                        }
                    }
                    2 -> { // 举报
                        if (!isCommentDeleted(message)) {
                            TXCUtils.openReportActivity()
                        }
                    }
                    3 -> { // 删除
                        if (isCommentDeleted(message)) return
                        showLoading()
                        mPresenter?.deleteMessage(message.messageId)
                    }
                }
            }
        })
        // Shows the menu as a popup without a dimmed background.
        XPopup.Builder(getActivity())
            .hasShadowBg(false)
            .navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            .asCustom(selectionLayout)
            .show()
    }

    /* 跳转到回复页面 */
    private fun navigateToReply(message: Message) {
        // Does nothing for messages without a post.
        if (message.post != null) {
            val postCard = ARouter.getInstance().build("/crete/post/replay")
                .withInt("intent_param_post_id", message.post!!.postId)
                .withInt("intent_param_post_source", 0)
            var postComment: PostReply? = null

            // An id of -1 means there is none, so no PostReply is built for it.
            if (message.hasComment() && message.getCommentId() != -1) {
                val postReply = PostReply()
                postReply.id = message.getCommentId()
                val recommendUser = RecommendUser()
                // Both PostReply objects carry the message sender as their user.
                recommendUser.apID = message.getFromUserId()
                recommendUser.apName = message.getFromUserName()
                postReply.pddUser = recommendUser
                postComment = postReply
            }
            var postCommentReplay: PostReply? = null
            if (message.hasCommentReplay() && message.getCommentReplayId() != -1) {
                val postReply = PostReply()
                postReply.id = message.getCommentReplayId()
                val recommendUser = RecommendUser()
                recommendUser.apID = message.getFromUserId()
                recommendUser.apName = message.getFromUserName()
                postReply.pddUser = recommendUser
                postCommentReplay = postReply
            }
            // When a comment exists, it goes under the comment key and the reply, which may be
            // null, goes under the reply key. Otherwise the reply alone goes under the comment
            // key. For example, a message with only a reply of id 7 sends that reply as
            // intent_param_post_comment.
            if (postComment != null) {
                postCard.withSerializable("intent_param_post_comment", postComment)
                postCard.withSerializable("intent_param_post_comment_reply", postCommentReplay)
            } else {
                postCard.withSerializable("intent_param_post_comment", postCommentReplay)
            }
            postCard.navigation()
        }
    }

    override fun onItemAction(v: View?, position: Int, data: Message) {
        // Opens the sender's home page. When fromUser is null, null is passed on.
        ARouterUtils.openRecommendUserHome(this, data.fromUser?.toRecommendUser())
    }

    override fun showEmpty() {
        showMessage("还没有收到评论", R.drawable.bj_blank_message_comment)
    }

    override fun showPostPraise(postPraise: PostPraise) {

    }

    override fun useDiffUtil(): Boolean {
        return true
    }
}
