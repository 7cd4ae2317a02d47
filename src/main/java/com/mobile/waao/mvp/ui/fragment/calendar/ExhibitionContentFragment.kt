/*
 * Shows one month of exhibition sale posts as a vertical list grouped under day headers, with
 * share, like and comment actions on each post. ARouter fills month in onActivityCreated, and
 * Dagger supplies the list presenter plus a separate praise presenter. Paging uses a cursor kept
 * on the presenter. Lazy load, pull refresh and login reset saleDate to null and load from the
 * start, while loadMore passes the nextCursor that showSaleGoods saved from the previous response.
 * Rows whose groupLabel is non-empty render as day titles and all other rows render as post cards.
 */
package com.mobile.waao.mvp.ui.fragment.calendar

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.App
import com.mobile.waao.app.eventbus.HomeTabClickInSelectEvent
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HBDataFormatUtils
import com.mobile.waao.databinding.ItemExhibitionCalendarBodyBinding
import com.mobile.waao.databinding.ItemSaleCalendarTitleBinding
import com.mobile.waao.dragger.component.DaggerExhibitionContentComponent
import com.mobile.waao.dragger.contract.ExhibitionContentContract
import com.mobile.waao.dragger.contract.SalePostPraiseContract
import com.mobile.waao.dragger.presenter.ExhibitionContentPresenter
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter
import com.mobile.waao.mvp.model.bean.SalePostPraise
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData
import com.mobile.waao.mvp.model.entity.SaleGoodsData
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class ExhibitionContentFragment :
    BaseRecyclerFragment<UISalePostData, ExhibitionContentPresenter>(),
    ExhibitionContentContract.View, SalePostPraiseContract.View, HBShareListener {

    /**
     * Gives the share listener the host Activity, which is null while the fragment is detached.
     */
    override fun getActivity3(): Activity? {
        return getActivity()
    }

    override fun onShareResult(
        shareActivity: Int,
        data: Bundle?,
    ) {
        // Forwards to HBShareListener's default implementation, bypassing the base fragment.
        super<HBShareListener>.onShareResult(shareActivity, data)
    }

    override fun onShareClosed() {

    }

    override fun showSalePostPraise(postPraise: SalePostPraise) {
        // onLikeClick has already toggled the item locally, so this only forwards to the interface
        // default.
        super<SalePostPraiseContract.View>.showSalePostPraise(postPraise)

    }

    /**
     * Stays null until setupFragmentComponent injects it, which is why callers use ?.
     */
    @Inject
    @JvmField
    var salePostPraisePresenter: SalePostPraisePresenter? = null

    // Filled from "intent_param_sale_month" by the ARouter syringe
    @JvmField
    var month: Int = 0

    /**
     * One component registers this fragment as both the exhibition list view and the praise view.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerExhibitionContentComponent
            .builder()
            .setAppComponent(appComponent)
            .setExhibitionContentView(this)
            .setSalePostPraiseView(this)
            .build()
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injecting before super means month already holds the routed value while the base
        // lifecycle continues.
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)

        getRecyclerView().setHasFixedSize(true)
        // Keeps up to 20 off-screen item views, so scrolling back does not rebind them.
        getRecyclerView().setItemViewCacheSize(20)//缓存列表
    }


    override fun onLazyLoad() {
        // The cover loader appears only on the first lazy load; pull refresh uses the base class's
        // own indicator.
        showCoverLoading()
        // Nulling the cursor first means the loadSaleCalendar call on the next line receives null
        // and fetches the first page.
        mPresenter?.saleDate = null
        mPresenter?.loadSaleCalendar(month, mPresenter?.saleDate)
    }

    override fun onPullRefresh(fromSlide: Boolean) {
        super.onPullRefresh(fromSlide)
        mPresenter?.saleDate = null
        mPresenter?.loadSaleCalendar(month, mPresenter?.saleDate)
    }


    /**
     * After login, the list reloads from the first page.
     */
    override fun onAuthenticated() {
        mPresenter?.saleDate = null
        mPresenter?.loadSaleCalendar(month, mPresenter?.saleDate)
    }

    override fun loadMore() {
        super.loadMore()
        // Continues from the cursor that showSaleGoods stored from the last response.
        mPresenter?.loadSaleCalendar(month, mPresenter?.saleDate)
    }

    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        // The event is handled only for tab index 7, and only by the resumed instance, so other
        // instances of this fragment do not scroll.
        if (event.tabIndex != 7) return
        if (isResumed()) {
            scrollToTopAndRefresh()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(
            dpToPx(16f),
            ContextCompat.getColor(requireContext(), R.color.transparent),
            0,
            0,
            dpToPx(16f),
            dpToPx(16f),
            0,
            0,
            ContextCompat.getColor(requireContext(), R.color.transparent),
            0
        )
    }

    override fun showError(errorMsg: String) {
        showMessage(errorMsg)
    }

    /**
     * Builds adapter rows from one page of results. A null item list counts as empty.
     */
    override fun showSaleGoods(postMonth: String?, data: SaleGoodsData) {
        hideLoading()
        val saleGoodsList = data.salePostItemList ?: mutableListOf()

        val list = mutableListOf<UISalePostData>()
        for (saleGoods in saleGoodsList) {
            list.add(UISalePostData(saleGoods))
        }

        // The formatter is given the month-day of the last row already shown, or "" for an empty
        // list or an empty postMonth.
        val curMonthDate = if (TextUtils.isEmpty(postMonth) || getDataList().size <= 0) {
            ""
        } else {
            getDataList().last().getMonthDay()
        }

        val dataList = HBDataFormatUtils.formatSalePostItemListByDay(curMonthDate, list).toMutableList()
        // The cursor is stored before the adapter update, so the next loadMore continues after
        // this page.
        mPresenter?.saleDate = data.nextCursor
        setAdapterData(
            dataList,
            !TextUtils.isEmpty(postMonth),
            hasMore2 = TextUtils.isEmpty(data.nextCursor)
        )
    }

    /**
     * Binds by row type. Title rows get the month-day text and position, while body rows get the
     * post data, a news click and the social bar. getItem must return a non-null item for every
     * bound position.
     */
    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val viewType: Int = getItemType(position)
        val data = getItem(position)!!
        if (viewType == titleViewType) {
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            // The type check skips binding if the view does not hold the title layout.
            if (binding is ItemSaleCalendarTitleBinding) {
                binding.setData(data.getMonthDay())
                binding.setPosition(position)
                binding.executePendingBindings()
            }
        } else if (viewType == bodyViewType) {
            val binding =
                DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemExhibitionCalendarBodyBinding
            binding?.setData(getItem(position))
            val postNew = holder.itemView.findViewById<LinearLayout>(R.id.llPostNews)
            // The listener reads the item at the position captured during this bind. It requires a
            // first related post with a non-null postId, whose detail it opens.
            postNew.setOnClickListener {
                val firstPostID = getItem(position)!!.getFirstRelatedPostInfo()
                ARouterUtils.openPostDetailById(
                    App.getInstance(),
                    firstPostID?.postId!!,
                    -1
                )
            }

            bindSocialView(holder, getItem(position)!!, position)
            binding?.executePendingBindings()
        }
    }

    /**
     * These values must match the values returned by getItemType and checked in getLayoutId.
     */
    private val titleViewType = -1
    private val bodyViewType = 0

    /**
     * Attaches a fresh action handler on every bind. Each action runs only when
     * LoginAccount.requireLogin() passes, and items without a salePostItem are ignored.
     */
    private fun bindSocialView(holder: HBBaseViewHolder, data: UISalePostData, position: Int) {
        val salePostView = holder.getView<SalePostSocialView>(R.id.salePostSocialView)
        salePostView?.bind(data)
        salePostView?.setActionInterface(object : SalePostSocialView.SalePostSocialAction {
            override fun onShareClick() {
                val saleData = data.salePostItem ?: return
                if (LoginAccount.requireLogin()) {
                    HBShareSocialAPI(requireActivity(), "", true).register()
                        .withListener(this@ExhibitionContentFragment).withFriendShare(true)
                        .withShareScalePost(saleData.toSharePost())
                        .show(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.colorPrimaryDark
                            )
                        )
                }
            }

            override fun onLikeClick() {
                if (LoginAccount.requireLogin()) {
                    val saleData = data.salePostItem ?: return
                    // This is an optimistic toggle. The local like status flips from the current
                    // pddLiked, and praisePost then receives pddLiked as read after that update.
                    saleData.updataLikeStatus(!saleData.pddLiked)
                    salePostPraisePresenter?.praisePost(saleData.goodsID, saleData.pddLiked)
                }
            }

            override fun onCommentClick() {
                if (LoginAccount.requireLogin()) {
                    val saleData = data.salePostItem ?: return
                    ARouterUtils.showReplyBottomSheetForSale(childFragmentManager, saleData)
                }
            }
        })
    }


    /**
     * Shown when the month has no exhibition calendar entries.
     */
    override fun showEmptyView2() {
        showMessage(
            "暂无展览日历信息",
            R.drawable.bj_blank_default
        )
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_exhibitioncontent, container, false)
    }

    override fun getItemType(position: Int): Int {
        // Example: an item with groupLabel set gets -1 (title), while one with an empty or null
        // label gets 0 (body).
        return if (!TextUtils.isEmpty(getItem(position)!!.groupLabel))
            titleViewType
        else
            bodyViewType
    }

    override fun getLayoutId(viewType: Int): Int {
        // Any type other than the title type, including unknown ones, falls back to the body
        // layout.
        return if (viewType == titleViewType) R.layout.item_sale_calendar_title else R.layout.item_exhibition_calendar_body
    }

    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // Opens the post detail route with the item's getPostId() as the sale goods id.
        ARouter.getInstance()
            .build("/calendar/post/detail")
            .withInt(
                "intent_param_sale_goods_id",
                getItem(position)!!.getPostId()
            )
            .navigation()
    }
}
