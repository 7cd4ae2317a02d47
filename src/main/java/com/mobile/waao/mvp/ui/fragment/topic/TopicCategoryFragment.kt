/*
 * Shows a topic category's topics as a staggered grid that loads page by page. The category id is
 * injected from the arguments, and the Dagger component supplies the presenter. initData shows a
 * cover loader and requests the first page with refresh true, and each loadMore requests the next
 * page with refresh false. The presenter answers through showTopicList or showErrorMessage. Each
 * cell is bound through ExhibitHelper and the item's data binding, and a tap opens the topic.
 */
package com.mobile.waao.mvp.ui.fragment.topic

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.databinding.ItemTopicBindingImpl
import com.mobile.waao.dragger.component.DaggerTopicCategoryComponent
import com.mobile.waao.dragger.contract.TopicCategoryContract
import com.mobile.waao.dragger.presenter.TopicCategoryPresenter
import com.mobile.waao.mvp.model.bean.topic.Topic
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper
import com.mobile.waao.mvp.ui.widget.ExhibitHelper

class TopicCategoryFragment : BaseRecyclerFragment<Topic, TopicCategoryPresenter>(),
    TopicCategoryContract.View {

    @Autowired(name = "intent_param_topic_category_id")
    @JvmField
    var topicCategoryId: String = ""

    override fun getHostActivity(): Activity? = activity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection runs before super so that topicCategoryId is filled in before the base class's
        // onActivityCreated work runs.
        ARouter.getInstance().inject(this)

        super.onActivityCreated(savedInstanceState)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTopicCategoryComponent.builder()
            .appComponent(appComponent)
            .topicCategoryView(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Pull-to-refresh is off, so this first request is the only load made with refresh true.
        initRecyclerView(refreshEnabled = false, loadMoreEnabled = true)
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(getRecyclerView())
        showCoverLoading()
        mPresenter?.loadTopics(true, topicCategoryId)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_topic_category, container, false)
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        // The !! makes a missing item at a bound position throw.
        val t = getItem(position)!!
        ExhibitHelper.bindTopic(holder, t)
        val view = holder.itemView
        // bind reuses a binding that is already attached to the view. executePendingBindings
        // applies the new topic at once instead of on the next frame.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        val topicBinding = binding as? ItemTopicBindingImpl
        topicBinding?.data = t
        topicBinding?.executePendingBindings()
    }

    override fun getLayoutId(position: Int): Int = R.layout.item_topic

    override fun showTopicList(refresh: Boolean, data: MutableList<Topic>?, cursor: String) {
        // A null page becomes an empty list. !refresh is passed as the second argument, so it is
        // true for every load-more page.
        setAdapterData(data ?: mutableListOf(), !refresh, hasMore2 = cursor.isNullOrEmpty())
    }

    override fun onItemClick(view: View, position: Int) {
        val topic = getItem(position)
        ARouterUtils.openTopicItem(context, topic)
    }

    override fun loadMore() {
        super.loadMore()
        mPresenter?.loadTopics(false, topicCategoryId)
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows nothing.
        message?.run {
            showMessage(this, -1)
        }
    }
}
