/*
 * Shows the posts the user marked as wanted, grouped by day, with cursor paging through
 * ScheduleWantedPresenter and like toggling through an injected SalePostPraisePresenter. The
 * presenter's keyword holds the cursor: initData and pull-to-refresh reset it to "" and load from
 * the start, loadMore passes the stored value, and showSaleGoods stores data.nextCursor back. Each
 * page is merged with the rows already shown, regrouped by groupPostsByDay and handed to the base
 * adapter. Rows with a label render as day titles, the rest as post bodies that open the detail
 * screen on click.
 */
package com.mobile.waao.mvp.ui.fragment.calendar

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HBDataFormatUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ItemSaleCalendarTitleBinding
import com.mobile.waao.databinding.ItemWantedBodyBinding
import com.mobile.waao.dragger.component.DaggerScheduleWantedComponent
import com.mobile.waao.dragger.contract.SalePostPraiseContract
import com.mobile.waao.dragger.contract.ScheduleWantedContract
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter
import com.mobile.waao.dragger.presenter.ScheduleWantedPresenter
import com.mobile.waao.mvp.model.bean.SalePostPraise
import com.mobile.waao.mvp.model.bean.uidata.UISalePostData
import com.mobile.waao.mvp.model.entity.SaleGoodsData
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.mobile.waao.mvp.ui.widget.social.WantedView
import javax.inject.Inject

// -- 我的想要
class ScheduleWantedFragment : BaseRecyclerFragment<UISalePostData,ScheduleWantedPresenter>(),
    SalePostPraiseContract.View,ScheduleWantedContract.View{

    /**
     * Returns null once the fragment is detached, because Fragment.activity is null then.
     */
    override fun getActivity3(): Activity? = activity

    /**
     * View-type values: getLayoutId compares its argument against titleType, so the two values
     * must stay distinct.
     */
    private val titleType = -1
    private val bodyType = 0

    /**
     * Filled through the component built with salePostPraiseView(this) in setupFragmentComponent
     * and used by the like action in bindWantedView.
     */
    @Inject
    lateinit var praisePresenter: SalePostPraisePresenter

    /**
     * Only runs the SalePostPraiseContract.View default body.
     */
    override fun showSalePostPraise(postPraise: SalePostPraise) {
        super.showSalePostPraise(postPraise)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerScheduleWantedComponent
            .builder().appComponent(appComponent).scheduleWantedView(this).salePostPraiseView(this)
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)
        getRecyclerView().setHasFixedSize(true)
        getRecyclerView().setItemViewCacheSize(20)
        showLoading()
        // The cursor is cleared before the first load so a later loadMore continues from the first
        // page's nextCursor.
        mPresenter?.keyword = ""
        mPresenter?.loadWanted("")
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val type = getItemType(position)
        val item = getItem(position)!!
        if(type == titleType){
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            val titleBinding = binding as? ItemSaleCalendarTitleBinding
            titleBinding?.run {
                // Title rows show item.getMonthDay() rather than the groupLabel that marked them
                // as titles.
                this.data = item.getMonthDay()
                this.position = position
                executePendingBindings()
            }
        }else if (type == bodyType){
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            val bodyBinding = binding as? ItemWantedBodyBinding
            bodyBinding?.run {
                this.data = getItem(position)
            }
            // Runs between setting the binding data and executePendingBindings, so the WantedView
            // is set up before pending bindings are applied.
            bindWantedView(holder, getItem(position)!!, position)
            bodyBinding?.executePendingBindings()
        }
    }

    private fun bindWantedView(
        holder: HBBaseViewHolder,
        item: UISalePostData,
        position: Int
    ) {
        val wantedView = holder.getView<WantedView>(R.id.socialWanted)
        wantedView?.run {
            this.bindPostData(item)
            // The action is replaced on every bind, so the closure refers to the item now shown in
            // this row.
            this.setActionInterface(object: WantedView.WantViewAction {
                override fun onLikeClick() {
                    if(LoginAccount.requireLogin()){
                        item.salePostItem?.apply {
                            // The like state is flipped locally first, then praisePost sends
                            // goodsID with pddLiked as read after updataLikeStatus has run.
                            updataLikeStatus(!this.pddLiked)
                            praisePresenter?.run {
                                this.praisePost(goodsID,pddLiked)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId(position:Int): Int {
        // The argument is compared with titleType, so -1 selects the title layout and any other
        // value the body layout.
        return if(position == titleType){
            R.layout.item_sale_calendar_title
        }else{
            R.layout.item_wanted_body
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_schedulewanted,container,false)
    }

    override fun getItemType(position:Int): Int {
        return if (TextUtils.isEmpty(getItem(position)!!.groupLabel)) {
            bodyType
        } else {
            titleType
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(dpToPx(16f),
            ContextCompat.getColor(requireContext(),R.color.transparent),0,0,
            dpToPx(16f),
            dpToPx(16f),0,0, ContextCompat.getColor(requireContext(),R.color.transparent),0)
    }

    override fun showEmptyView2() {
        showMessage("没有我的想要", R.drawable.bj_blank_default)
    }

    override fun showSaleGoods(keyword: String?, data: SaleGoodsData?) {
        hideLoading()
        // A null response gives an empty list, so an empty first page leaves the adapter with no
        // rows.
        var salePostItemList = data?.salePostItemList ?: arrayListOf()
        val mSalePostList = salePostItemList.map { UISalePostData(it) }
        // Stores the next cursor for loadMore; a null nextCursor is passed through as is.
        mPresenter?.setKeyword(data?.nextCursor)
        // The keyword is the cursor the request was made with; an empty one marks a first-page
        // load whose rows replace the list.
        if(!TextUtils.isEmpty(keyword)){
            // Rows with any non-null groupLabel, even an empty one, are dropped here because
            // groupPostsByDay rebuilds the list.
            val owlDataList = getDataList().filter {
                !(it.groupLabel != null)
            }
            // The new page goes in front of the kept rows before regrouping; for example, 5 new
            // posts and 10 kept rows pass 15 posts to groupPostsByDay.
            val newList = ArrayList<UISalePostData>(mSalePostList)
            newList.addAll(owlDataList)
            setAdapterData(HBDataFormatUtils.groupPostsByDay("",newList).toMutableList(),
                false, hasMore2 = TextUtils.isEmpty(data?.nextCursor))
        }else{
            setAdapterData(HBDataFormatUtils.groupPostsByDay("",mSalePostList).toMutableList(),
                false, hasMore2 = TextUtils.isEmpty(data?.nextCursor))
        }
    }

    override fun showErrorMessage(errMessage: String?) {
        HintUtils.showToast(activity,errMessage)
    }

    override fun onItemClick(view: View, position: Int) {
        val data = getItem(position)!!
        // Opens the post detail route with the row's post ID as an int extra.
        ARouter.getInstance().build("/calendar/post/detail")
            .withInt("intent_param_sale_goods_id",data.getPostId()).navigation()
    }

    override fun onPullRefresh(refreshing: Boolean) {
        super.onPullRefresh(refreshing)
        // Clearing the cursor makes the refresh load the first page, and showSaleGoods then
        // replaces the list instead of merging.
        mPresenter?.keyword = ""
        mPresenter?.loadWanted("")
    }

    override fun loadMore() {
        super.loadMore()
        // Sends the cursor stored by the last showSaleGoods; it is null if the presenter is
        // absent.
        mPresenter?.loadWanted(mPresenter?.keyword)
    }
}
