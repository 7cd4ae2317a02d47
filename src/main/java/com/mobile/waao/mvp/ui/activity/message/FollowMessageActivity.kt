/*
 * Lists the follow messages the user has received, one page at a time, each row with a follow
 * button. onPullRefresh clears the cursor and onLoadMore sends it. showSystemMessages fills the
 * adapter and saves the next cursor. A follow button click sends the row's sender to the injected
 * follow presenter. A FollowEvent from the event bus rewrites the follow state of matching rows
 * and redraws the list.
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
import com.mobile.waao.app.eventbus.FollowEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ItemMessageFollowBinding
import com.mobile.waao.dragger.component.DaggerMessageCenterComponent
import com.mobile.waao.dragger.contract.FollowUserContract
import com.mobile.waao.dragger.contract.MessageCenterContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.FollowUserPresenter
import com.mobile.waao.dragger.presenter.MessageCenterPresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.Message
import com.mobile.waao.mvp.model.entity.MessageResponse
import com.mobile.waao.mvp.ui.activity.BaseRecyclerActivity
import com.mobile.waao.mvp.ui.widget.social.FollowButton
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class FollowMessageActivity :
    BaseRecyclerActivity<Message, MessageCenterPresenter>(), FollowUserContract.View, MessageCenterContract.View,
    PostPraiseContract.View {

    /**
     * Filled by setupActivityComponent and used only by the row follow buttons.
     */
    @Inject
    @JvmField
    var followUserPresenter: FollowUserPresenter? = null
    /**
     * Set to null before each refresh query and replaced by each response's next cursor.
     */
    private var cursor: String? = null
    //region 存在冲突的数据
    override fun showFollowSuccess(userId: Int, targetUserId: Int) {
        // Overrides in this region pick FollowUserContract.View's implementation explicitly.
        // showFollowError is overridden below so that it also shows a toast.
        super<FollowUserContract.View>.showFollowSuccess(userId, targetUserId)
    }

    override fun showUnfollowSuccess(userId: Int, targetUserId: Int) {
        super<FollowUserContract.View>.showUnfollowSuccess(userId, targetUserId)
    }

    override fun showUnfollowError(message: String) {
        super<FollowUserContract.View>.showUnfollowError(message)
    }
    //endregion

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageCenterComponent.builder().setAppComponent(appComponent).setMessageCenterView(this)
            .setPostPraiseView(this).setFollowUserView(this).build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_message_like
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setToolbarTitle("收到的关注")
        initRecyclerView(true, true)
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
        // Continues after the stored cursor, with 10 as the size argument.
        mPresenter?.queryFollowMessages(cursor, 10)
    }

    override fun onPullRefresh(pull: Boolean) {
        super.onPullRefresh(pull)
        // A null cursor restarts paging and marks the next result as a fresh page.
        cursor = null
        mPresenter?.queryFollowMessages(cursor, 10)
    }

    override fun showSystemMessages(response: MessageResponse?) {
        var nextCursor = response?.nextCursor
        var messages = response?.messageList?.toMutableList() ?: mutableListOf()
        // The second argument is true only when the request carried a cursor. The last argument is
        // true when no next cursor came back.
        setAdapterData(
            messages, !TextUtils.isEmpty(cursor), false,
            TextUtils.isEmpty(nextCursor)
        )
        // Saved after setAdapterData so that call still sees the cursor of this request.
        cursor = nextCursor
    }

    override fun getActivity2(): Activity {
        return this
    }

    override fun showAccountError(message: String?) {
        message?.let { this.showMessage(it, -1) }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_message_follow
    }

    override fun showMessage(message: String) {
        this.showMessage(message, -1)
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val message = getItem(position)
        // The callback is set again on every bind so that a recycled button follows the sender of
        // the row now shown.
        holder.getView<FollowButton>(R.id.followButton)?.apply {
            setActionInterface(object : FollowButton.ActionFollowView {
                override fun onFollowBtnClicked(userId: Int) {
                    if (message.fromUser != null) {
                        // Nothing is sent for a message without a sender.
                        followUserPresenter?.followRecommendUser(message.fromUser!!.toRecommendUser(), "")
                    }
                }
            })
        }
        // The type check skips rows whose layout does not produce an ItemMessageFollowBinding.
        // executePendingBindings applies the data before the row is drawn.
        val binder = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        if (binder is ItemMessageFollowBinding) {
            binder.data = message
            binder.position = position
            binder.executePendingBindings()
        }
    }


    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        var message = getItem(position)

        // A tap opens the sender's home page and is ignored when there is no sender.
        if (message.fromUser != null) {
            ARouterUtils.openRecommendUserHome(this, message.fromUser!!.toRecommendUser())
        }
    }

    override fun showPostPraise(postPraise: PostPraise) {
    }

    override fun showFollowError(message: String) {
        super<FollowUserContract.View>.showFollowError(message)
        // Runs the interface default first, then shows the error text as a toast.
        HintUtils.showToast(this, message)
    }

    /**
     * Receives FollowEvent from the event bus. Each row whose sender id equals event.userId gets
     * event.targetUserId written to followState, and then all rows are redrawn.
     */
    @Subscriber
    fun onFollowEvent(event: FollowEvent) {
        val allList = mutableListOf<Message>()
        getDataList().forEach {
            if (it.fromUser != null && it.fromUser!!.userId == event.userId) {
                allList.add(it)
            }
        }
        allList.forEach {
            it.fromUser?.followState = event.targetUserId
        }
        refreshAllItems()
    }

    override fun showEmpty() {
        showMessage("还没有收到关注", R.drawable.bj_blank_message_follow)
    }

    override fun useDiffUtil(): Boolean {
        return true
    }
}
