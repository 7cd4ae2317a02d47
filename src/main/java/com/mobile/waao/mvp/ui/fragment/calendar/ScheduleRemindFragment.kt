/*
 * Shows the user's saved sale reminders as a list of title rows and reminder rows, loaded from
 * stored reminder history by a CalendarPresenter that this fragment builds itself in initData and
 * again on every pull-to-refresh. When history arrives, each record becomes a UISaleChannelData
 * and the formatted list is handed to the base recycler adapter. Row kind comes from groupLabel:
 * getItemType picks title or body, and getLayoutId and onBindItem follow that choice. Tapping a
 * row's reminder icon opens SaleCalendarAPI with this fragment as listener, and onReminderChanged
 * then redraws only the affected row.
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
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.waao.R
import com.mobile.waao.app.database.ScalePostReminderData
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HBDataFormatUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.databinding.ItemSaleCalendarTitleBinding
import com.mobile.waao.databinding.ItemSaleChannelBodyRemindBinding
import com.mobile.waao.dragger.component.DaggerScheduleRemindComponent
import com.mobile.waao.dragger.contract.ScheduleRemindContract
import com.mobile.waao.dragger.presenter.CalendarPresenter
import com.mobile.waao.dragger.presenter.OnCalendarCallback
import com.mobile.waao.dragger.presenter.ScheduleRemindPresenter
import com.mobile.waao.mvp.model.bean.uidata.UISaleChannelData
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem
import com.mobile.waao.mvp.ui.activity.share.SaleCalendarAPI
import com.mobile.waao.mvp.ui.activity.share.SaleCalendarAPIListener
import com.mobile.waao.mvp.ui.fragment.BaseRecyclerFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

// -- 我的提醒界面 -- //
class ScheduleRemindFragment : BaseRecyclerFragment<UISaleChannelData, ScheduleRemindPresenter>(),
    ScheduleRemindContract.View, OnCalendarCallback, SaleCalendarAPIListener {
    /**
     * Returns null once the fragment is detached, because Fragment.activity is null then.
     */
    override fun getHostActivity(): Activity? = activity

    /**
     * View-type values: getLayoutId compares its argument against titleType, so the two values
     * must stay distinct.
     */
    private val titleType = -1
    private val bodyType = 0

    /**
     * Both injected fields are filled by the Dagger inject in setupFragmentComponent and are only
     * read in showCalendarApi, so a reminder tap must come after injection.
     */
    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Replaced by a new instance in each initData and onPullRefresh, each tied to this fragment's
     * lifecycle, which is cast to LifecycleRegistry because that is the constructor's parameter
     * type.
     */
    private var calendarPresenter : CalendarPresenter? = null

    /**
     * Both event callbacks only run the OnCalendarCallback default bodies; the
     * super<OnCalendarCallback> qualifier selects that interface's implementation.
     */
    override fun onEventAdded(eventId: String, currentCount: Int, totalCount: Int) {
        super<OnCalendarCallback>.onEventAdded(eventId, currentCount, totalCount)
    }

    override fun onEventRemoved(eventId: String, currentCount: Int, totalCount: Int) {
        super<OnCalendarCallback>.onEventRemoved(eventId, currentCount, totalCount)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerScheduleRemindComponent.builder().appComponent(appComponent).scheduleRemindView(this).build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initRecyclerView(true, true)
        getRecyclerView().setHasFixedSize(true)
        getRecyclerView().setItemViewCacheSize(20)
        // The cover loading shown here is hidden in onHistoryLoaded when the query answers.
        showCoverLoading()
        calendarPresenter = CalendarPresenter(lifecycle as LifecycleRegistry,this)
        calendarPresenter?.queryRemindHistory()
    }

    override fun onPullRefresh(refreshing: Boolean) {
        super.onPullRefresh(refreshing)
        showCoverLoading()
        calendarPresenter = CalendarPresenter(lifecycle as LifecycleRegistry,this)
        calendarPresenter?.queryRemindHistory()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_scheduleremind,container,false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearVerticalDecoration(
            dpToPx(16f),
            ContextCompat.getColor(requireContext(),R.color.transparent),0,0,
            dpToPx(16f), dpToPx(16f),0,0, ContextCompat.getColor(requireContext(),R.color.transparent),0)
    }

    override fun getItemType(position:Int): Int {
        // TextUtils.isEmpty treats null and "" alike, so a row with no label or an empty label is
        // a body row (0) and a row with any non-empty label is a title row (-1).
        return if (TextUtils.isEmpty(getItem(position)!!.groupLabel)) {
            bodyType
        } else {
            titleType
        }
    }

    override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
        super.onBindItem(holder, position)
        val type = getItemType(position)
        val item = getItem(position)!!
        if(type == titleType){
            // DataBindingUtil.bind returns the binding for the recycled itemView; the safe cast
            // yields null when the binding is of another type, and the run block is then skipped.
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            val titleBinding = binding as? ItemSaleCalendarTitleBinding
            titleBinding?.run {
                this.data = item.groupLabel
                this.position = position
                executePendingBindings()
            }
        }else if (type == bodyType){
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            val bodyBinding = binding as? ItemSaleChannelBodyRemindBinding
            bodyBinding?.run {
                this.data = getItem(position)
                executePendingBindings()
            }
            // The listener is set again on every bind, so the captured item always matches the row
            // now shown at this position.
            bodyBinding?.imgRemind?.setOnClickListener {
                // The tap does nothing when the row has no salePostItem or when
                // LoginAccount.requireLogin returns false.
                if(item.salePostItem != null && LoginAccount.requireLogin()){
                    val cannotRemind = item.getChannelItem() == null || item.getChannelItem()?.canRemind() == false
                    // The 24-hour toast appears only when the row cannot be reminded and has no
                    // reminder yet; a row that already has a reminder still opens the calendar
                    // dialog.
                    if(cannotRemind && !item.hasReminder()){
                        HintUtils.showToast(requireActivity(), "不可提醒，发售时间不足24小时")
                    }else{
                        showCalendarApi(item.salePostItem!!, item.getChannelItem()!!)
                    }
                }
            }
        }
    }

    override fun getLayoutId(position:Int): Int {
        // The argument is compared with titleType, so -1 selects the title layout and any other
        // value the body layout.
        return if(position == titleType){
            R.layout.item_sale_calendar_title
        }else{
            R.layout.item_sale_channel_body_remind
        }
    }

    override fun showEmptyView2() {
        showMessage("没有我的提醒", R.drawable.bj_blank_default)
    }

    override fun onItemClick(view: View, position: Int) {

    }

    override fun onHistoryLoaded(reminderDataList: List<ScalePostReminderData>) {
        Timber.d("onReminderListSuccess size = ${reminderDataList.size}")
        hideLoading()
        val reminders = arrayListOf<UISaleChannelData>()
        reminderDataList.forEach { data->
            UISaleChannelData(SaleChannelItem(data)).apply {
                this.salePostItem = SalePostItem(data)
                reminders.add(this)
            }
        }
        // History arrives in a single batch, so paging is switched off with hasMore2 = true.
        setAdapterData(HBDataFormatUtils.formatSaleChannelItemList("", reminders).toMutableList(),false,hasMore2 = true)
    }

    override fun showMessage(message: String) {
        // The incoming message is ignored; any message, errors included, shows the same
        // empty-state text and image as showEmptyView2.
        this.showMessage("没有我的提醒", R.drawable.bj_blank_default)
    }

    private fun showCalendarApi(
        salePostItem: SalePostItem,
        saleChannelItem: SaleChannelItem
    ){
        // A new SaleCalendarAPI is built per tap; setListener(this) routes its reminder changes
        // back to onReminderChanged.
        SaleCalendarAPI(requireActivity()).register()
            .setListener(this)
            .show(rxPermissions,rxErrorHandler,salePostItem,saleChannelItem)
    }

    override fun onReminderChanged(saleChannelItem: SaleChannelItem) {
        var position = -1
        // Matches the post by goodsID against postId and the channel by ID; the position < 0 guard
        // keeps the first match, since return@forEachIndexed only skips to the next element. With
        // matches at 3 and 7, only row 3 is redrawn; with none, nothing is.
        getDataList().forEachIndexed { index,data->
            if(position < 0 && data.salePostItem != null && data.salePostItem?.goodsID == saleChannelItem.postId && data.getChannelID() == saleChannelItem.id){
                position = index
                return@forEachIndexed
            }
        }
        if(position >= 0){
            notifyItemChanged(position)
        }
    }
}
