/*
 * Shows a horizontal list of topics in a recycler view with refresh and paging turned off, binding
 * each topic to a data-bound item row. Construction runs initView, which sets up the view and
 * attaches the lazily built adapter. After that, updateTopics swaps in a whole new list and
 * redraws it. The widget sets itself as each row's listener, so a row selection reaches
 * onTopicSelected and is passed on to the caller's listener.
 */
package com.mobile.waao.mvp.ui.widget

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.databinding.ItemRecommendTopicBinding
import com.mobile.waao.mvp.model.bean.topic.Topic

class RecommendTopicListWidget(
    private val activity: Activity,
    private var recyclerView: HBRecyclerView?,
    private val listener: OnRecommendTopicWidgetListener
) : OnRecommendTopicWidgetListener {
    /**
     * The delegate reads topicList on every call, so reassigning that field in updateTopics is
     * enough for counts and binds to follow after notifyDataSetChanged.
     */
    private val adapter by lazy {
        HBBaseRecyclerAdapter<Topic>(object : HBBaseAdapterDelegate {
            override fun getItemCount2(): Int = topicList.size
            override fun getLayoutId(viewType: Int): Int = R.layout.item_recommend_topic

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                val topic = topicList[position]
                // If the row's binding is not an ItemRecommendTopicBinding, every safe cast below
                // yields null and nothing is set on the row.
                val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
                (binding as? ItemRecommendTopicBinding)?.data = topic
                (binding as? ItemRecommendTopicBinding)?.listener = this@RecommendTopicListWidget
                (binding as? ItemRecommendTopicBinding)?.position = position
                (binding as? ItemRecommendTopicBinding)?.executePendingBindings()
            }
        })
    }

    /**
     * This field is set before the init block runs because of declaration order, so the adapter
     * always finds a list when it first reads it.
     */
    private var topicList = arrayListOf<Topic>()

    override fun onTopicSelected(topic: Topic) {
        listener.onTopicSelected(topic)
    }

    init {
        initView()
    }

    fun initView() {
        recyclerView?.setPullRefreshEnabled(false)
        recyclerView?.setLoadingMoreEnabled(false)
        recyclerView?.setNoMoreData(true)
        recyclerView?.addItemDecoration(
            LinearVerticalDecoration(dpToPx(10f))
        )
        // Rows scroll horizontally, not reversed.
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter
    }

    fun updateTopics(topics: ArrayList<Topic>?) {
        // Any call makes the list visible again, even with a null or empty list.
        recyclerView?.visibility = View.VISIBLE
        recyclerView?.setLoadingMoreEnabled(false)
        recyclerView?.setNoMoreData(true)
        // A null list becomes empty. The caller's list is held by reference, so later changes by
        // the caller show up on the next bind.
        topicList = topics ?: arrayListOf()
        adapter.notifyDataSetChanged()
    }

}
