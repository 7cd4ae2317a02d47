/*
 * A home feed page that shows recommended posts in a staggered grid, loading them through the
 * injected MajorContentPresenter and sending likes through a separate PostPraisePresenter.
 * initData copies the tab type and channel from the fragment arguments into the presenter before
 * building the adapter, because the adapter's key prefix is built from the tab type. The first
 * page is requested on lazy load, on swipe refresh, on resume with an empty list, on reload and on
 * a matching home tab event. Later pages come from the recycler's load-more callback, using the
 * keyword stored on the adapter. The presenter answers through showRecommendItems and hideLoading.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.recyclerview.HBRecyclerView
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout
import com.mobile.hebo.widget.refreshlayout.OnSwipeRefreshListener
import com.mobile.waao.R
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.app.utils.ViewUtils
import com.mobile.waao.dragger.component.DaggerMajorContentComponent
import com.mobile.waao.dragger.contract.MajorContentContract
import com.mobile.waao.dragger.contract.PostPraiseContract
import com.mobile.waao.dragger.presenter.MajorContentPresenter
import com.mobile.waao.dragger.presenter.PostPraisePresenter
import com.mobile.waao.mvp.model.bean.PostPraise
import com.mobile.waao.mvp.model.entity.RecommendItem
import com.mobile.waao.mvp.ui.adapter.DiscoverAdapter
import com.mobile.waao.mvp.ui.adapter.MajarTabContentPagerAdapter
import com.mobile.waao.mvp.ui.holder.RecyclerViewStaggeredGridHelper
import com.mobile.waao.mvp.ui.widget.social.LikeView
import com.mobile.waao.mvp.ui.widget.xPopup.OnDislike
import com.mobile.waao.mvp.ui.widget.xPopup.PostAttachPopup
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class MajorContentFragment :
    BaseFragment<MajorContentPresenter>(),
    MajorContentContract.View,
    PostPraiseContract.View,
    MajarTabContentPagerAdapter.ViewPagerChildFragment {

    /**
     * Gives the pager adapter interface the host activity, which is null while the fragment is not
     * attached.
     */
    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * Filled by inject(this) in setupFragmentComponent and null before then, so every use goes
     * through a safe call.
     */
    @Inject
    @JvmField
    var postPraisePresenter: PostPraisePresenter? = null

    @BindView(R.id.common_swipe_layout)
    @JvmField
    var swipeRefreshLayout: HBSwipeRefreshLayout? = null

    @BindView(R.id.hbLoadingView)
    @JvmField
    var hbLoadingView: HBLoadingView? = null

    @BindView(R.id.hbRecyclerView)
    @JvmField
    var hbRecyclerView: HBRecyclerView? = null

    /**
     * Created in setupAdapter during initData; loadFirstPage dereferences it with !!, so it must
     * not run before initData.
     */
    private var adapter: DiscoverAdapter<*>? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // This fragment is passed as both view contracts, so both presenters report back into it.
        DaggerMajorContentComponent
            .builder()
            .setAppComponent(appComponent)
            .setMajorContentView(this)
            .setPostPraiseView(this)
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_majorcontent, container, false)
    }

    /**
     * applyContentType must run before setupAdapter, since the adapter key prefix reads tabType at
     * construction.
     */
    override fun initData(savedInstanceState: Bundle?) {
        applyContentType()
        applyChannel()
        setupAdapter()
        setupRefresh()
    }

    private fun setupRefresh() {
        // Swipe refresh is on only when the presenter reports a new channel; the recycler's own
        // pull refresh is turned off in setupAdapter, so this layout is the only refresh gesture.
        swipeRefreshLayout?.setRefreshEnabled(mPresenter?.isNewChannel() == true)

        swipeRefreshLayout?.setOnSwipeRefreshListener(object : OnSwipeRefreshListener {
            override fun onSwipeRefresh() {
                loadFirstPage()
                // The swipe indicator is dismissed as soon as the request is sent, not when data
                // arrives; the full-screen loading view covers only the empty-list case.
                swipeRefreshLayout?.finishRefresh()
            }
        })
    }

    private fun applyContentType() {
        // A missing key gives 0; tabType becomes null only when the fragment has no arguments
        // bundle.
        mPresenter?.tabType = arguments?.getInt("intent_param_major_content_type", 0)
    }

    private fun applyChannel() {

        // A missing key gives an empty string, and null only when there is no arguments bundle.
        mPresenter?.channelKey =
            arguments?.getString("intent_param_major_content_channel", "");

        LogUtils.log(TAG, "Channel:" + mPresenter?.channelKey)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // The full-screen loader appears only when nothing is shown yet, so a refresh over
        // existing items keeps them visible.
        if (adapter!!.itemCount == 0) {
            hbLoadingView?.showLoading()
        }
        // A first-page load passes true with an empty keyword, while load-more passes false with
        // the keyword from the last response.
        mPresenter?.loadData(true, "")
    }

    fun setupAdapter() {
        val postModels = ArrayList<RecommendItem>()
        val itemClickAction: DiscoverAdapter.SampleAction = object : DiscoverAdapter.SampleAction {
            override fun onItemClick(itemView: View, position: Int) {
                // The non-safe cast throws if the item view has no imgPhoto or it is not an
                // ImageView.
                val imageView = itemView.findViewById<View>(R.id.imgPhoto) as ImageView
                val recommendItem = adapter!!.getItem(position) as? RecommendItem
                recommendItem?.let { it1 ->
                    ARouterUtils.openPostDetailFromData(
                        requireActivity(),
                        mPresenter?.getPostListSource(),
                        it1,
                        imageView
                    )

                    // Only image posts get the extra recycler preparation with the tapped image.
                    if (it1.isPostImage()) {
                        ViewUtils.prepareRecyclerView(requireActivity(), hbRecyclerView, imageView)
                    }
                }
            }

            override fun onLikeClick(position: Int, likeView: LikeView) {
                // Nothing happens when requireLogin returns false.
                if (LoginAccount.requireLogin()) {
                    val recommendItem = adapter!!.getItem(position) as? RecommendItem
                    recommendItem?.let {
                        value ->
                        if (!value.pddLiked) {
                            // The like state is toggled locally before the request: with pddLiked
                            // false the view is reset, the flag becomes true, the view is rebound
                            // and praisePost gets true. showPostPraise then does nothing with the
                            // reply.
                            likeView.reset()
                        }
                        value.updataLikeStatus(!value.pddLiked)
                        likeView.bindItem(value)
                        val postId = adapter!!.getPostIdAt(position)
                        postPraisePresenter?.praisePost(postId, value.pddLiked)
                    }
                }
            }

            override fun onPosterClick(position: Int, view: View?) {

                    // The dislike popup is not offered when the presenter reports the new tab.
                    if(mPresenter?.isNewTab() == true){
                        return
                    }

                    var pop = context?.let {
                        PostAttachPopup(it, object : OnDislike {
                            override fun onDislikeContent() {
                                removeItem(position)
                                HintUtils.showToast(activity, R.string.STRID_dislike_poster)
                            }

                            override fun onDislikeAuthor() {
                                removeItem(position)
                                HintUtils.showToast(activity, R.string.STRID_dislike_poster)
                            }
                        })
                    }

                   // pop is null when the fragment has no context; the anchor view must be
                   // non-null or !! throws.
                   pop?.showAtAnchor(view!!)
            }
        }
        // With tabType 1 the prefix is "home_1_"; a null presenter or tabType puts "null" in its
        // place.
        adapter = DiscoverAdapter(activity, postModels, itemClickAction, "home_" + mPresenter?.tabType + "_")
        adapter?.setShowVisitNum(false)
        RecyclerViewStaggeredGridHelper.setupStaggeredGrid(hbRecyclerView!!)
        hbRecyclerView?.setPullRefreshEnabled(false)
        hbRecyclerView?.setAdapter(adapter)
        hbRecyclerView?.setLimitNumberToCallLoadMore(5)
        adapter?.setShowTopBadge(false)
        hbRecyclerView?.setLoadingMoreEnabled(true)
        hbRecyclerView?.setNoMoreData(false)
        hbRecyclerView?.setOnLoadMoreListener(object : HBRecyclerView.OnLoadMoreListener {
            override fun onLoadMore() {
                // Continues from the keyword saved by the last showRecommendItems call.
                mPresenter?.loadData(false, adapter?.getKeyword())
            }
        })
    }

    /**
     * Looks up the item at the position, then removes it by its pddID; a position holding no
     * RecommendItem removes nothing.
     */
    private fun removeItem(i:Int) {
        val item = adapter?.getItem(i) as? RecommendItem
        item?.let {
            it ->  adapter?.removeItemById(it.pddID)
        }
    }

    override fun showRecommendItems(
        isRefresh: Boolean,
        recommendItems: ArrayList<RecommendItem>?,
        keyword: String?
    ) {
        // Both the full-screen loader and the load-more footer are stopped, whether this was a
        // refresh or a next page.
        hbLoadingView?.hideLoading()
        hbRecyclerView?.finishLoading()

        // The keyword being empty is passed as both flags of updateItems.
        adapter?.updateItems(
            isRefresh, recommendItems,
            TextUtils.isEmpty(keyword),
            TextUtils.isEmpty(keyword)
        )
        adapter?.setKeyword(keyword)
    }

    override fun hideLoading() {
        hbRecyclerView?.finishLoading()
        hbLoadingView?.hideLoading()

        // Shows the empty message only when the list is still empty, with a button that retries
        // the first page.
        if (adapter?.getItemCount() == 0) {
            hbLoadingView?.showMessage(
                    "暂无内容~",
                    R.drawable.bj_blank_message_follow,
                    "",
                    R.color.emptyDataNegativeBtnColor,
                    R.drawable.empty_data_negative_btn_background,
                    View.OnClickListener {
                        loadFirstPage()
                    })

        }
    }

    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        if (event.tabIndex != 6) {
            return
        }
        // Only a resumed instance reacts, so pages that are hidden or off screen and subscribed to
        // the same event do not scroll or reload.
        if (isResumed) {
            scrollToTopAndRefresh()
        }
    }

    private fun scrollToTopAndRefresh() {
        hbRecyclerView?.scrollToPosition(0)
        loadFirstPage()
    }

    override fun showPostPraise(postPraise: PostPraise) {

    }

    override fun onResume() {
        super.onResume()

        // Retries when returning with an empty list, such as after a first load that produced no
        // items; the null check covers resume before initData has built the adapter.
        if (adapter != null && adapter?.itemCount == 0) {
            loadFirstPage()
        }

    }

    override fun reload() {

        // Reload requests from the pager take effect only on the page that is currently resumed.
        if (isResumed) {
            loadFirstPage()
        }

    }

}
