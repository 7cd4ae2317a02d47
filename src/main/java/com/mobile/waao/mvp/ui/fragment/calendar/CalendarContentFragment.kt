/*
 * Shows a month's sale posts for one category as a vertical list, with day title rows placed
 * between post rows. Pages are requested through the presenter's loadSaleGoods, and the results
 * come back through showSaleGoods. The presenter's keyword holds the next-page cursor: lazy load,
 * pull refresh and login clear it, and loadMore reuses it. Each response is grouped by day and
 * either replaces or extends the list, depending on its loadType, and a full load then scrolls
 * near today's rows. Post rows also wire share, comment and like actions, and each of these
 * requires login.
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
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.app.utils.ARouterUtils
import com.mobile.waao.app.utils.HBDataFormatUtils
import com.mobile.waao.databinding.ItemSaleCalendarBodyBinding
import com.mobile.waao.databinding.ItemSaleCalendarTitleBinding
import com.mobile.waao.dragger.component.DaggerCalendarContentComponent
import com.mobile.waao.dragger.contract.CalendarContentContract
import com.mobile.waao.dragger.contract.SalePostPraiseContract
import com.mobile.waao.dragger.presenter.CalendarContentPresenter
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter
import com.mobile.waao.mvp.model.bean.SalePostPraise
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData
import com.mobile.waao.mvp.model.entity.SaleGoodsData
import com.mobile.waao.mvp.ui.activity.share.HBShareListener
import com.mobile.waao.mvp.ui.activity.share.HBShareSocialAPI
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.mobile.waao.mvp.ui.widget.social.SalePostSocialView

import javax.inject.Inject

import kotlin.math.min

import org.simple.eventbus.Subscriber

import timber.log.Timber

class CalendarContentFragment : BaseRecyclerFragment<UISalePostData, CalendarContentPresenter>(),
    CalendarContentContract.View, SalePostPraiseContract.View, HBShareListener {

    /**
     * Month sent with every loadSaleGoods call; ARouter injection in onActivityCreated overwrites
     * it from the arguments, and it stays 0 when no value was passed.
     */
    @JvmField
    var salesMonth: Int = 0

    /**
     * Category sent with every loadSaleGoods call; it is filled the same way as salesMonth and
     * also defaults to 0.
     */
    @JvmField
    var salesCategory: Int = 0

    /**
     * Set by the Dagger injection in setupFragmentComponent, and used only to send like toggles
     * from onLikeClick.
     */
    @Inject
    @JvmField
    var praisePresenter: SalePostPraisePresenter? = null

    /**
     * getItemType returns these values, and getLayoutId maps them to layouts: -1 for rows with a
     * non-empty groupLabel (day titles), 0 for post rows.
     */
    private val bodyViewType = 0
    private val titleViewType = -1


    override fun getActivity3(): Activity? {
        return getActivity()
    }

    override fun onShareResult(state: Int, bundle: Bundle?) {
        super<HBShareListener>.onShareResult(state, bundle)
        // 分享回调返回
    }

    /**
     * Builds the Dagger component with this fragment as both the calendar view and the praise
     * view, which is where praisePresenter gets its value.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCalendarContentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .calendarContentView(this)
            .salePostPraiseView(this)
            .build()
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Reads the routed month and category into the fields before the base class handles
        // activity creation.
        ARouter.getInstance().inject(this)
        super.onActivityCreated(savedInstanceState)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_calendar_content, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)
        getRecyclerView().setHasFixedSize(true)
        getRecyclerView().setItemViewCacheSize(20)
    }

    /**
     * A fresh load: the cursor is cleared so the request starts without a paging position.
     */
    override fun onLazyLoad() {
        showLoading()
        mPresenter?.keyword = null
        mPresenter?.loadSaleGoods(salesCategory, salesMonth, mPresenter?.keyword)
    }

    override fun onPullRefresh(needShowRefreshLayout: Boolean) {
        super.onPullRefresh(needShowRefreshLayout)
        mPresenter?.keyword = null
        mPresenter?.loadSaleGoods(salesCategory, salesMonth, mPresenter?.keyword)
    }

    /**
     * Reloads from the first page after login, so like and comment state match the account.
     */
    override fun onAuthenticated() {
        mPresenter?.keyword = null
        mPresenter?.loadSaleGoods(salesCategory, salesMonth, mPresenter?.keyword)
    }


    /**
     * Unlike the other load paths, this keeps keyword, which showSaleGoods set to the previous
     * response's nextCursor.
     */
    override fun loadMore() {
        super.loadMore()
        mPresenter?.loadSaleGoods(salesCategory, salesMonth, mPresenter?.keyword)
    }

    @Subscriber
    fun onHomeTabClickInSelectEvent(event: HomeTabClickInSelectEvent) {
        // Only tab index 7 triggers a refresh, and only while this fragment is resumed.
        if (event.tabIndex != 7) return
        if (isResumed) scrollToTopAndRefresh()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearVerticalDecoration(
            dpToPx(16f),
            ContextCompat.getColor(requireContext(), R.color.transparent), 0, 0,
            dpToPx(16f), dpToPx(16f), 0, 0,
            ContextCompat.getColor(requireContext(), R.color.transparent)
        )
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val itemType: Int = getItemType(position)
        // The !! assertion throws if the adapter has no item at this position.
        val data = getItem(position)!!
        // Title rows get only the month-day text and position; the as? casts leave a row unbound
        // if its binding is of a different type.
        if (itemType == titleViewType) {
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemSaleCalendarTitleBinding
            binding?.let {
                it.data = data.getMonthDay()
                it.position = position
                it.executePendingBindings()
            }
        } else if (itemType == bodyViewType) {
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemSaleCalendarBodyBinding
            binding?.data = getItem(position)
            // Tapping the news area opens the item's first related post; the postId!! assertion
            // throws when the item has no related post.
            holder.itemView.findViewById<LinearLayout>(R.id.llPostNews)
                .setOnClickListener { v ->
                    ARouterUtils.openPostDetailById(
                        App.getInstance(),
                        getItem(position)!!.getFirstRelatedPostInfo()?.postId!!,
                        -1
                    )
                }

            bindSocialView(holder, getItem(position)!!, position)

            binding?.executePendingBindings()
        }
    }


    override fun onItemClick(view: View, position: Int) {
        super.onItemClick(view, position)
        // Sends the item's post id under the sale goods id key to the calendar post detail route.
        ARouter.getInstance().build("/calendar/post/detail")
            .withInt("intent_param_sale_goods_id", getItem(position)!!.getPostId()).navigation()
    }

    override fun showSaleGoods(loadType: String?, saleGoodsData: SaleGoodsData) {
        hideLoading()
        // A null item list is treated as an empty page.
        val list = saleGoodsData.salePostItemList ?: ArrayList()
        val salePosts: MutableList<UISalePostData> = ArrayList()
        for (salePostItem in list) {
            salePosts.add(UISalePostData(salePostItem))
        }
        // An empty loadType or an empty list gives the formatter an empty string; otherwise it
        // receives the month-day of the last row already shown, so grouping continues from that
        // row.
        var firstDateCompare: String = if (TextUtils.isEmpty(loadType)
            || getDataList().size <= 0
        ) ""
        else
            getDataList().last().getMonthDay()

        val dataWithTitle = HBDataFormatUtils.formatSalePostItemListByDay(firstDateCompare, salePosts).toMutableList()
        // Stores the cursor for the next loadMore. The second argument is true when loadType is
        // non-empty, and the last is true when no next cursor came back.
        mPresenter?.keyword = saleGoodsData.nextCursor
        setAdapterData(
            dataWithTitle, !TextUtils.isEmpty(loadType), false,
            TextUtils.isEmpty(saleGoodsData.nextCursor)
        )
        // Only loads with an empty loadType jump toward today; extra pages keep the current scroll
        // position.
        if (TextUtils.isEmpty(loadType)) {
            scrollToToday(dataWithTitle)
        }
    }


    /**
     * Finds the row whose groupLabel equals today's formatted date. If none matches, it takes the
     * post row whose launchTime is closest to the current time in seconds. Index 0 also means "not
     * found", so a match at row 0 falls back to the nearest post and a target of 0 causes no
     * scroll. The target is index+3, capped at the last row: with 10 rows and index 8, it scrolls
     * to min(9, 11) = 9.
     */
    private fun scrollToToday(list: List<UISalePostData>) {
        val nowDayL = System.currentTimeMillis() / 1000
        val nowDayStr = TimeUtil.formatDate(nowDayL, "")
        var index = 0
        var indexItem = 0
        var deltaTime = Long.MAX_VALUE
        Timber.d("$nowDayStr")
        if (!TextUtils.isEmpty(nowDayStr)) {
            for (i in 0 until list.size) {
                Timber.d("Morgan nowDayStr index = $i, lable =  ${list[i].groupLabel}")
                if (nowDayStr == list[i].groupLabel) {
                    Timber.d("Morgan nowDayStr indexItem = $i")
                    indexItem = i
                    break
                } else if (list[i].salePostItem != null) {
                    // The launchTime!! assertion throws for a post row whose launchTime is null.
                    if (kotlin.math.abs(nowDayL - list[i].salePostItem?.launchTime!!) < deltaTime) {
                        deltaTime = kotlin.math.abs(nowDayL - list[i].salePostItem?.launchTime!!)
                        index = i
                    }
                }
            }
        }
        if (indexItem != 0) {
            index = indexItem
        }
        if (index != 0) {
            getRecyclerView().scrollToPosition(min(list.size - 1, index + 3))
        }
    }

    override fun showError(message: String) {
        showMessage(message)
    }


    override fun getItemType(position: Int): Int {
        // A non-empty groupLabel marks a day title row; every other row is a post row.
        return if (!TextUtils.isEmpty(getItem(position)!!.groupLabel)) {
            titleViewType
        } else bodyViewType
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == titleViewType) {
            R.layout.item_sale_calendar_title
        } else {
            R.layout.item_sale_calendar_body
        }
    }

    override fun showEmptyView2() {
        showMessage(
            "暂无发售信息",
            R.drawable.bj_blank_default
        )
    }

    /**
     * Binds the social bar to this item; the callbacks capture data rather than the position, so
     * they act on the item bound at bind time.
     */
    private fun bindSocialView(
        holder: HBBaseViewHolder, data: UISalePostData, position: Int
    ) {
        val feedView = holder.getView<SalePostSocialView>(R.id.salePostSocialView)
        feedView?.bind(data)
        feedView?.setActionInterface(object : SalePostSocialView.SalePostSocialAction {
            override fun onShareClick() {
                val salePostItem = data.salePostItem
                // Sharing needs both a sale post item and a logged-in account; the result comes
                // back through onShareResult on this fragment.
                if (salePostItem != null && LoginAccount.requireLogin()) {

                    HBShareSocialAPI(requireActivity(), "", true)
                        .register()
                        .withListener(this@CalendarContentFragment)
                        .withFriendShare(true)
                        .withShareScalePost(salePostItem.toSharePost())
                        .show(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))

                }
            }

            override fun onCommentClick() {
                if (LoginAccount.requireLogin()) {
                    data.salePostItem?.let {
                        ARouterUtils.showReplyBottomSheetForSale(
                            childFragmentManager,
                            it
                        )
                    }
                }

            }

            // Flips the like state locally first, then sends it.pddLiked as read after
            // updataLikeStatus, so the request carries the updated value.
            override fun onLikeClick() {
                if (LoginAccount.requireLogin()) {
                    data.salePostItem?.let {
                        it.updataLikeStatus(!it.pddLiked)
                        praisePresenter?.praisePost(
                            it.goodsID,
                            it.pddLiked
                        )
                    }
                }
            }
        })

    }

    override fun showSalePostPraise(postPraise: SalePostPraise) {

    }

    override fun onShareClosed() {

    }
}
