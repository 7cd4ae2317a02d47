/*
 * Builds a bottom popup with up to three horizontal rows of icon-and-text items, keyed 0, 1 and 2
 * in dataLists. Callers fill rows with setDataList before the popup is created; onCreate then
 * sizes items, reveals each row whose key is present and attaches that row's lazy adapter, while
 * updateRecyclerData changes a row afterwards. Item taps go to the listener with the row index,
 * position and item, and taps on outLayout or the close button dismiss and report cancel. The
 * popup observes the given LifecycleRegistry from onCreate until dismiss, so a destroy event from
 * that lifecycle closes it.
 */
package com.mobile.waao.mvp.ui.widget.xPopup

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.hebo.widget.LinearHorizontalDecoration
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.ScreenUtils

/**
 * 多种recycler view底部弹窗 TODO 只支持3个
 */
class BottomPanelMultiRecyclerLayout(
    context: Context,
    private val lifecycleRegistry: LifecycleRegistry
) : BottomPopupView(context), LifecycleObserver {

    /**
     * Width in pixels given to every item in all rows; computeItemWidth sets it once in onCreate
     * and updateRecyclerData does not recalculate it.
     */
    private var itemWidth: Int = 0
    private var outLayout: View? = null
    private var contentLayout: View? = null

    private var recyclerLayout0: View? = null
    private var recyclerView0: RecyclerView? = null
    private var dividerLine0: View? = null

    private var recyclerLayout1: View? = null
    private var recyclerView1: RecyclerView? = null
    private var dividerLine1: View? = null

    private var recyclerLayout2: View? = null
    private var recyclerView2: RecyclerView? = null
    private var closeButton: View? = null
    private var titleView: AppCompatTextView? = null
    private var listener: OnBottomTwoRecyclerClickListener? = null
    /**
     * Row index to its items. A key's presence decides whether onCreate shows that row, and each
     * adapter reads its list with !!, so an adapter must only be attached once its key is stored.
     */
    private var dataLists = HashMap<Int, List<BottomSelectionItem>>()

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_panel_multi_recycler
    }

    override fun onCreate() {
        super.onCreate()
        // Starts observing the lifecycle here; dismiss removes the observer again.
        registerLifecycle()
        // Must run before any row is bound, since the adapters read itemWidth in onBindItem, and
        // it only sees the lists stored before creation.
        computeItemWidth()
        outLayout = findViewById(R.id.outLayout)
        contentLayout = findViewById(R.id.contentLayout)
        dividerLine0 = findViewById(R.id.panelRecyclerviewLayoutLine0)
        dividerLine1 = findViewById(R.id.panelRecyclerviewLayoutLine1)

        recyclerLayout0 = findViewById(R.id.panelRecyclerviewLayout0)
        recyclerView0 = findViewById(R.id.panelRecyclerview0)

        recyclerLayout1 = findViewById(R.id.panelRecyclerviewLayout1)
        recyclerView1 = findViewById(R.id.panelRecyclerview1)

        recyclerLayout2 = findViewById(R.id.panelRecyclerviewLayout2)
        recyclerView2 = findViewById(R.id.panelRecyclerview2)

        if (dataLists.containsKey(0)) {
            recyclerLayout0?.visibility = View.VISIBLE
            setupRecyclerView(recyclerView0, hbBaseRecyclerAdapter0)
        }
        // Showing row 1 also shows dividerLine0, the line before it; row 2 likewise brings
        // dividerLine1.
        if (dataLists.containsKey(1)) {
            recyclerLayout1?.visibility = View.VISIBLE
            setupRecyclerView(recyclerView1, hbBaseRecyclerAdapter1)
            dividerLine0?.visibility = View.VISIBLE
        }
        if (dataLists.containsKey(2)) {
            recyclerLayout2?.visibility = View.VISIBLE
            setupRecyclerView(recyclerView2, hbBaseRecyclerAdapter2)
            dividerLine1?.visibility = View.VISIBLE
        }

        titleView = findViewById(R.id.panelTitle)
        closeButton = findViewById(R.id.panelCloseBtn)

        //代表content
        contentLayout?.setOnClickListener {

        }
        //代表cancel
        outLayout?.setOnClickListener {
            // Dismissing first also drops the lifecycle observer; the cancel callback follows.
            dismiss()
            listener?.onCancel()
        }
        // The close button cancels exactly as a tap on outLayout does.
        closeButton?.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

    /**
     * Adapter for row 0, built on first access. Its delegate reads dataLists[0] on every count and
     * bind, so replacing that list and then notifying shows the new items.
     */
    private val hbBaseRecyclerAdapter0: HBBaseRecyclerAdapter<BottomSelectionItem> by lazy {
        HBBaseRecyclerAdapter(object : HBBaseAdapterDelegate {
            override fun getItemCount2(): Int {
                return dataLists[0]!!.size
            }

            override fun getLayoutId(itemType: Int): Int {
                return R.layout.item_bottom_panel_recycler
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                // Each item gets the shared width; assigning the params back makes the view apply
                // the changed size.
                holder.itemView.layoutParams.apply {
                    width = itemWidth
                    holder.itemView.layoutParams = this
                }
                val item = dataLists[0]!![position]

                holder.getView<AppCompatImageView>(R.id.panelRecyclerIcon)?.setImageResource(
                    item.drawableId
                )
                holder.getView<AppCompatTextView>(R.id.panelRecyclerText)?.text = item.text

                // The click reports row 0 plus the position and item captured when this holder was
                // bound.
                holder.itemView.setOnClickListener {
                    listener?.onItemSelected(0, position, item)
                }
            }
        })
    }


    /**
     * Same as row 0's adapter, but it reads dataLists[1] and reports row 1.
     */
    private val hbBaseRecyclerAdapter1: HBBaseRecyclerAdapter<BottomSelectionItem> by lazy {
        HBBaseRecyclerAdapter(object : HBBaseAdapterDelegate {
            override fun getItemCount2(): Int {
                return dataLists[1]!!.size
            }

            override fun getLayoutId(itemType: Int): Int {
                return R.layout.item_bottom_panel_recycler
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                holder.itemView.layoutParams.apply {
                    width = itemWidth
                    holder.itemView.layoutParams = this
                }
                val item = dataLists[1]!![position]

                holder.getView<AppCompatImageView>(R.id.panelRecyclerIcon)?.setImageResource(
                    item.drawableId
                )
                holder.getView<AppCompatTextView>(R.id.panelRecyclerText)?.text = item.text

                holder.itemView.setOnClickListener {
                    listener?.onItemSelected(1, position, item)
                }
            }
        })
    }

    /**
     * Row 2 differs from rows 0 and 1 in that an item with a non-empty imageUrl is loaded from
     * that URL instead of its drawableId.
     */
    private val hbBaseRecyclerAdapter2: HBBaseRecyclerAdapter<BottomSelectionItem> by lazy {
        HBBaseRecyclerAdapter(object : HBBaseAdapterDelegate {
            override fun getItemCount2(): Int {
                return dataLists[2]!!.size
            }

            override fun getLayoutId(itemType: Int): Int {
                return R.layout.item_bottom_panel_recycler
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                holder.itemView.layoutParams.apply {
                    width = itemWidth
                    holder.itemView.layoutParams = this
                }
                val item = dataLists[2]!![position]

                item.apply {
                    val icon = holder.getView<AppCompatImageView>(R.id.panelRecyclerIcon)
                    // TextUtils.isEmpty is true for both null and empty, so either shows the local
                    // drawableId; otherwise Glide loads imageUrl into the icon, passing
                    // oval_65_me_head for both drawable arguments.
                    if (TextUtils.isEmpty(imageUrl)) {
                        icon?.setImageResource(drawableId)
                    } else {
                        icon!!.let {
                            GlideImageLoader.loadImage(
                                it.context,
                                it,
                                imageUrl,
                                R.drawable.oval_65_me_head,
                                R.drawable.oval_65_me_head
                            )
                        }
                    }
                }

                holder.getView<AppCompatTextView>(R.id.panelRecyclerText)?.text = item.text

                holder.itemView.setOnClickListener {
                    listener?.onItemSelected(2, position, item)
                }
            }
        })
    }

    /**
     * Sizes items from the longest row: count is the largest list size among keys 0 to 2, then
     * width = (screen width - 64dp - (count - 1) gaps of 5dp) / 4.5, truncated. For example, a
     * 1080px screen at 3px per dp with a longest row of 5 gives (1080 - 192 - 60) / 4.5 = 184px.
     */
    private fun computeItemWidth() {
        var count = dataLists[0]?.size ?: 0
        if (dataLists.containsKey(1)) {
            val count1 = dataLists[1]?.size ?: 0
            if (count1 > count) {
                count = count1
            }
        }
        if (dataLists.containsKey(2)) {
            val count2 = dataLists[2]?.size ?: 0
            if (count2 > count) {
                count = count2
            }
        }
        itemWidth = (((ScreenUtils.getScreenWidth(context) - dpToPx(64f) - dpToPx(5f) * (count - 1)) / 4.5f).toInt())
    }

    /**
     * Configures a row: a 10dp gap between items with 16dp at each end, a horizontal left-to-right
     * layout, then the adapter. updateRecyclerData only calls it while no adapter is attached, so
     * each view gets one decoration.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView?,
        adapter: RecyclerView.Adapter<*>
    ) {
        //添加间隔线
        recyclerView?.addItemDecoration(
            LinearHorizontalDecoration(
                dividerWidth = dpToPx(10f),
                startMargin = dpToPx(16f),
                endMargin = dpToPx(16f)
            )
        )
        recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter
    }

    /**
     * Only effective after onCreate has found titleView; before that titleView is null and the
     * text is dropped.
     */
    fun setTitle(title: String) {
        titleView?.text = title
    }

    /**
     * Stores a row's list without touching any view, so it only affects display if called before
     * onCreate; later changes go through updateRecyclerData.
     */
    fun setDataList(position: Int, dataList: List<BottomSelectionItem>) {
        dataLists[position] = dataList
    }

    fun updateRecyclerData(position: Int, dataList: List<BottomSelectionItem>) {
        // The list is stored even when position is outside 0 to 2, before the when below returns
        // early.
        dataLists[position] = dataList
        val recyclerView = when (position) {
            0 -> recyclerView0
            1 -> recyclerView1
            2 -> recyclerView2
            else -> return
        }
        // position is already limited to 0 to 2 here, so else stands for row 2.
        val adapter = when (position) {
            0 -> hbBaseRecyclerAdapter0
            1 -> hbBaseRecyclerAdapter1
            else -> hbBaseRecyclerAdapter2
        }
        when {
            // This targets the row given by position. The first call attaches its adapter and
            // reveals it, and later calls only refresh.
            recyclerView?.adapter == null -> {
                when (position) {
                    0 -> recyclerLayout0?.visibility = View.VISIBLE
                    1 -> {
                        recyclerLayout1?.visibility = View.VISIBLE
                        dividerLine0?.visibility = View.VISIBLE
                    }
                    else -> {
                        recyclerLayout2?.visibility = View.VISIBLE
                        dividerLine1?.visibility = View.VISIBLE
                    }
                }
                // Before onCreate the row views are still null, so this shows nothing; onCreate
                // then sets the row up itself because the key is now stored.
                setupRecyclerView(recyclerView, adapter)
            }
            else -> adapter.notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnBottomTwoRecyclerClickListener) {
        this.listener = listener
    }

    /**
     * Every close path, including the destroy event, goes through here and removes the observer.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterLifecycle()
    }

    /**
     * 此处是当前Activity销毁到时候收起弹窗, 不是手动调用收起弹窗
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Closes the popup when the observed lifecycle reaches ON_DESTROY.
        dismiss()
    }

    /**
     * 注册生命周期
     */
    private fun registerLifecycle() {
        lifecycleRegistry.addObserver(this)
    }

    /**
     * 注销生命周期
     */
    private fun unregisterLifecycle() {
        lifecycleRegistry.removeObserver(this)
    }
}
