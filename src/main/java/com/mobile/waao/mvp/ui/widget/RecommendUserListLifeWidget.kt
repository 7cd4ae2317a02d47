/*
 * Shows a vertical, paged list of recommended users under a fixed title row. Pages are requested
 * through the listener's onTagClick2 with a cursor, and avatar, post and follow actions are passed
 * outward. show asks for the first page once per visible period. updatePage replaces or appends
 * rows depending on whether a cursor was already held, then stores the new cursor; an empty next
 * cursor turns paging off. Removing a user, from a row or through removeUser, shrinks the list,
 * and when the last user goes it resets and asks for more. Adapter position 0 is the title, so the
 * post index is always position - 1.
 */
package com.mobile.waao.mvp.ui.widget

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.databinding.ItemFollowAccountRecommendUserBinding
import com.mobile.waao.mvp.model.entity.PostDetailData
import com.mobile.waao.mvp.model.entity.RecommendUser
import com.mobile.waao.mvp.model.entity.RecommendUserPost
import com.mobile.waao.mvp.ui.widget.social.FollowButton

class RecommendUserListLifeWidget(
    private val activity: Activity,
    private var recyclerView: HBRecyclerView?,
    private var appBarLayout: AppBarLayout? = null,
    private val listener: OnRecommendUserWidgetListener
) : OnRecommendUserWidgetListener {
    /**
     * Cursor for the next page. When it is null or empty, the next updatePage replaces the list
     * instead of appending to it.
     */
    var cursor: String? = null

    private val adapter by lazy {
        HBBaseRecyclerAdapter<String>(object : HBBaseAdapterDelegate {
            // The extra 1 is the title row at position 0.
            override fun getItemCount2(): Int = posts.size + 1
            override fun getLayoutId(viewType: Int): Int =
                    if (viewType == -1) R.layout.item_follow_account_recommend_title else R.layout.item_follow_account_recommend_user

            // the first row is the title header
            override fun getItemType(position: Int): Int {
                // Type -1 selects the title layout in getLayoutId; every other position uses the
                // user layout.
                return if (position == 0) {
                    -1
                } else {
                    0
                }
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                if (position != 0) {
                    val post = posts[position - 1]
                    // The button's own position argument is ignored; the post captured at bind
                    // time is forwarded to onUserFollowClick.
                    holder.getView<FollowButton>(R.id.followButton)?.setActionInterface(object : FollowButton.ActionFollowView {
                        override fun onFollowBtnClicked(position: Int) {
                            onUserFollowClick(post)
                        }
                    })
                    val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                    (binding as? ItemFollowAccountRecommendUserBinding)?.data = post
                    (binding as? ItemFollowAccountRecommendUserBinding)?.listener = this@RecommendUserListLifeWidget
                    (binding as? ItemFollowAccountRecommendUserBinding)?.position = position
                    (binding as? ItemFollowAccountRecommendUserBinding)?.executePendingBindings()
                }
            }
        })
    }

    private var posts = arrayListOf<RecommendUserPost>()
    /**
     * Stops show from fetching the first page again until reset clears this flag.
     */
    private var visible: Boolean = false


    init {
        initView()
    }

    fun initView() {
        recyclerView?.setPullRefreshEnabled(false)
        recyclerView?.setLoadingMoreEnabled(true)
        recyclerView?.setNoMoreData(false)
        recyclerView?.setOnLoadMoreListener(object : HBRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Requests the next page with the stored cursor.
                listener.onTagClick2(cursor)
            }
        })
        recyclerView?.addItemDecoration(
            LinearVerticalDecoration(dpToPx(24f))
        )
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    fun show() {
        if (visible) {
            return
        }
        visible = true
        recyclerView?.visibility = View.VISIBLE
        // Clearing the cursor first makes the resulting updatePage replace the rows rather than
        // append.
        cursor = null
        listener.onTagClick2(cursor)
    }

    fun reset() {
        visible = false
        cursor = null
        recyclerView?.visibility = View.GONE
        posts.clear()
        adapter.notifyDataSetChanged()
    }

    fun updatePage(cursor: String?, posts: ArrayList<RecommendUserPost>?) {
        var postList = posts
        if (postList == null) {
            postList = arrayListOf()
        }

        recyclerView?.visibility = View.VISIBLE
        // A null or empty next cursor turns loading off and marks no more data; a non-empty one
        // keeps paging on.
        recyclerView?.setLoadingMoreEnabled(!TextUtils.isEmpty(cursor))
        recyclerView?.setNoMoreData(TextUtils.isEmpty(cursor))
        appBarLayout?.setExpanded(true)
        if (TextUtils.isEmpty(this@RecommendUserListLifeWidget.cursor)) {
            this@RecommendUserListLifeWidget.posts = postList
            adapter.notifyDataSetChanged()
        } else {
            val curSize = this@RecommendUserListLifeWidget.posts.size
            this@RecommendUserListLifeWidget.posts.addAll(postList)
            adapter.notifyItemRangeInserted(curSize + 1, postList.size)
        }

        this@RecommendUserListLifeWidget.cursor = cursor
    }

    override fun onUserAvatarClick(recommendUser: RecommendUser) {
        listener.onUserAvatarClick(recommendUser)
    }

    override fun onPostDetailClick(postDetailData: PostDetailData) {
        listener.onPostDetailClick(postDetailData)
    }

    override fun onUserFollowClick(recommendUser: RecommendUser) {
        listener.onUserFollowClick(recommendUser)
    }

    override fun onRecommendUserClick(position: Int, recommendUser: RecommendUser) {
        // position is an adapter position, so the post index is position - 1.
        posts.removeAt(position - 1)
        adapter.notifyItemRemoved(position)
        // Only the title row is left, so the widget resets. A guest then fetches the first page
        // again; any other account gets onMoreClick.
        if (adapter.itemCount == 1) {
            cursor = null
            reset()
            if (LoginAccount.isGuest()) {
                cursor = null
                listener.onTagClick2(cursor)
            } else {
                listener.onMoreClick()
            }
        } else {
            if (adapter.itemCount - position > 0) {
                // Rebinds the rows after the removed one so their bound position values match
                // their new places. Example: with itemCount 5 and position 2, rows 2 to 4 are
                // rebound.
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            }
        }
    }

    fun removeUser(recommendUser: RecommendUser) {
        // Users are matched by apID, and only the first match is removed.
        val position = posts.indexOfFirst { it.apID == recommendUser.apID }
        if (position >= 0) {
            // adapter positions are shifted by one for the title header
            onRecommendUserClick(position + 1, recommendUser)
        }
    }
}
