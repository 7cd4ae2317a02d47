/*
 * Shows a horizontal strip of topic cards that pages through results with a cursor string. show()
 * clears the cursor and asks the listener for the first page through onTagClick, and the load-more
 * callback asks for later pages with the stored cursor. The host passes each response to
 * appendTopics, which replaces the list when no cursor was stored and appends to it otherwise.
 * hide() clears all state. onTopicFollowEvent removes an unfollowed topic locally, or reloads from
 * the first page when a topic is followed.
 */
package com.mobile.waao.mvp.ui.widget

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform
import com.mobile.hebo.widget.LinearHorizontalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.TopicFollowEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemFollowTopicContentBinding
import com.mobile.waao.mvp.model.bean.topic.Topic

/**
 * recyclerView and appBarLayout are nullable and every call on them is a safe call, so without
 * them the widget only keeps its list and calls the listener.
 */
class TopicListLifeWidget(
        private val activity: Activity,
        private var recyclerView: HBRecyclerView?,
        private var appBarLayout: AppBarLayout? = null,
        private val listener: OnTopicWidgetListener
) {


    /**
     * The adapter reads the widget's topics field instead of holding its own data, so every change
     * to topics must be followed by a notify call on this adapter.
     */
    private val adapter by lazy {
        HBBaseRecyclerAdapter<String>(object : HBBaseAdapterDelegate {
            override fun getLayoutId(position: Int): Int {
                return R.layout.item_follow_topic_content
            }

            override fun getItemCount2(): Int {
                // appendTopics may replace the topics reference, so the count is read from
                // whichever list is current.
                return topics.size
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                val topic = topics[position]
                val view = holder.getView<AppCompatImageView>(R.id.topicIcon)
                val layoutParams = view?.layoutParams
                // The icon is made square at itemWidth, which setupRecyclerView computes before
                // the adapter is attached.
                layoutParams?.height = itemWidth
                layoutParams?.width = itemWidth
                view?.layoutParams = layoutParams

                GlideImageLoader.loadRoundRectangleImage(activity,
                        view!!,
                        topic.topicAvatarUrl,
                        dpToPx(2F),
                        0,
                        RoundedCornersTransform.CornerType.ALL,
                        R.drawable.topic_default,
                        R.drawable.topic_default)
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                // The topic is set only when the bound item root uses the expected generated
                // binding class.
                if (binding is ItemFollowTopicContentBinding) {
                    binding.setTopic(topic)
                    binding.executePendingBindings()
                }

                holder.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    // position is fixed when the item is bound, so onTopicFollowEvent rebinds the
                    // shifted items after a removal to keep this index correct.
                    listener.onTopicClick(topics[position])
                }
            }
        })
    }

    private var itemWidth: Int = 0
    /**
     * Makes repeated show() calls do nothing until hide() resets it.
     */
    private var shown = false
    /**
     * Empty or null means the next appendTopics replaces the list. A non-empty value is the key
     * for the next page.
     */
    var cursor: String? = null
    private var topics = ArrayList<Topic>()

    /**
     * This runs after the property initializers above it, so topics and itemWidth already exist
     * when the lazy adapter is created.
     */
    init {
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        val screenWidth = ScreenUtils.getScreenWidth(activity)
        // With a 1080px screen and 40dp equal to 120px, this gives (1080 - 120) / 4.9 = 195.9,
        // truncated to 195px per card.
        itemWidth = ((screenWidth - dpToPx(40f)) / 4.9f).toInt()
        recyclerView?.setPullRefreshEnabled(false)
        recyclerView?.setLoadingMoreEnabled(true)
        recyclerView?.setNoMoreData(false)
        recyclerView?.setUseLoadingFooter(false)
        recyclerView?.setOnLoadMoreListener(object : HBRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // The next page is requested with the cursor stored by the last appendTopics.
                listener.onTagClick(
                        cursor
                )
            }
        })

        recyclerView?.addItemDecoration(
                LinearHorizontalDecoration(dpToPx(8F), startMargin = dpToPx(16f), endMargin = dpToPx(16f))
        )
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = adapter
    }

    fun show() {
        if (shown)
            return

        shown = true
        recyclerView?.visibility = View.VISIBLE
        // With the cursor cleared, the response to this request replaces the list instead of being
        // appended.
        cursor = null
        listener.onTagClick(
                cursor
        )
    }

    fun hide() {
        shown = false
        cursor = null
        recyclerView?.visibility = View.GONE
        topics.clear()
        adapter.notifyDataSetChanged()
    }

    fun appendTopics(cursor: String?, topics: ArrayList<Topic>?) {

        val list = topics ?: ArrayList<Topic>()
        recyclerView?.visibility = View.VISIBLE
        // An empty cursor in the response means there are no more pages, so load-more is switched
        // off.
        recyclerView?.setLoadingMoreEnabled(!TextUtils.isEmpty(cursor))
        recyclerView?.setNoMoreData(TextUtils.isEmpty(cursor))
        appBarLayout?.setExpanded(true)
        if (TextUtils.isEmpty(this.cursor)) {
            // The passed list itself is kept, not a copy, so later appends add to it.
            this.topics = list
            adapter.notifyDataSetChanged()
        } else {
            val positionStart = this.topics.size
            this.topics.addAll(list)
            // The new items are inserted starting at the old size. For example, with 5 old and 3
            // new topics, items 5 to 7 are announced.
            adapter.notifyItemRangeInserted(positionStart, list.size)
        }
        this.cursor = cursor

        if (this.topics.size == 0) {
            // An empty result hides the strip even though it was made visible above.
            recyclerView?.visibility = View.GONE
        }
    }

    fun onTopicFollowEvent(event: TopicFollowEvent) {
        if (!event.isFollow) {
            val index = topics.indexOfFirst { it.topicID == event.topicId }
            if (index >= 0) {
                topics.removeAt(index)
                if (topics.size == 0) {
                    adapter.notifyDataSetChanged()
                    recyclerView?.visibility = View.GONE
                    appBarLayout?.setExpanded(true)
                } else {
                    adapter.notifyItemRemoved(index)
                    // Rebinds every item from index onward so their click handlers pick up their
                    // new positions.
                    adapter.notifyItemRangeChanged(index, topics.size)
                }
            }
        } else {
            // After a follow, the list is reloaded from the first page.
            cursor = null
            listener.onTagClick(
                    cursor
            )
        }
    }
}
