/*
 * Feeds a RecyclerView of recommended posts in either a single-column layout (layoutType 1) or a
 * double-column layout, binding each RecommendItem through data binding. Several steps read
 * layoutType: it is returned as the view type, and it decides the inflated layout, the binding
 * class, the image width and the like text size. During binding, the image container is resized
 * from the screen width and the item's image or video ratio. Clicks, long clicks and like taps are
 * passed to the SampleAction with the bound position. The list changes only through updateItems
 * and removeItemByPddId, and each sends its own change notifications.
 */
package com.mobile.waao.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.waao.R
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemRecommendBinding
import com.mobile.waao.databinding.ItemRecommendDoubleColumnBinding
import com.mobile.waao.mvp.model.entity.RecommendItem

/**
 * context is used for screen measures and the inflater; sampleAction receives every click, long
 * click and like tap from bound rows.
 */
class RecommendAdapter(private val context: Context, private var layoutType: Int = 1, private val sampleAction: DiscoverAdapter.SampleAction)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var title = "首页推荐"//标题
    /**
     * Widths are computed once at construction. A single column leaves 32dp of total margin, and
     * two columns share what is left after 27dp; for a 1080px screen where dp2px returns 96 and
     * 81, contentWidth is 984 and doubleColumnWidth is (1080 - 81) / 2 = 499 after truncation.
     */
    private val screenWidth = ScreenUtils.getScreenWidth(context)
    private val contentWidth = screenWidth - ScreenUtils.dp2px(context, 32f)
    private val doubleColumnWidth = ((screenWidth - ScreenUtils.dp2px(context, 27f)) / 2f).toInt()
    /**
     * The inflater is created on first use through the layoutInflater getter below.
     */
    private val lazyInflater = lazy { LayoutInflater.from(context) }

    private var items: MutableList<RecommendItem> = mutableListOf()

    fun getContext(): Context {
        return context
    }

    fun getLayoutType(): Int {
        return layoutType
    }

    /**
     * Only stores the value; rows already shown keep their layout until they are created or bound
     * again.
     */
    fun setLayoutType(layoutType: Int) {
        this.layoutType = layoutType
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as RecommendHolder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): RecommendHolder {

        // The layout choice follows the same field that getItemViewType returns, so holders pooled
        // under one view type all share one layout.
        return if (layoutType == 1) {
            val view = layoutInflater.inflate(R.layout.item_recommend, null)
            RecommendHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.item_recommend_double_column, null)
            RecommendHolder(view)
        }

    }

    fun bindHolder(holder: RecommendHolder, position: Int) {
        val item = items[position]
        if (layoutType == 1) {
            // bind returns the binding already attached to the row view, or creates one; the safe
            // cast yields null when the layout's binding class differs, and the data step is then
            // skipped.
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemRecommendBinding
            binding?.data = item
            binding?.executePendingBindings()
        } else {
            val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView) as? ItemRecommendDoubleColumnBinding
            binding?.data = item
            binding?.executePendingBindings()
        }
        //动态设置宽高
        val layout = holder.itemView.findViewById<View>(R.id.itemPostImageLayout)
        // The container is sized on every bind because a recycled view keeps the size set for its
        // previous item.
        applyImageLayout(layout, item)

        // Listeners are replaced on every bind and capture the position as it was at bind time.
        holder.itemView.setOnLongClickListener {
            sampleAction.onPosterClick(position, holder.itemView)
            true
        }
        //点击事件
        holder.itemView.setOnCustomClickListener { sampleAction.onItemClick(holder.itemView, position) }
        //点赞点击事件
        holder.likeView?.setOnCustomClickListener {
            // likeView is non-null here because this listener is only registered through the safe
            // call above.
            sampleAction.onLikeClick(position, holder.likeView!!)
        }

        if (layoutType == 1) {
            holder.likeView?.setTextSizeSp(14f)
        } else {
            holder.likeView?.setTextSizeSp(11f)
        }
    }

    //多种布局
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    /**
     * Width comes from getImageWidth, and height is width times ratio, so ratio means height over
     * width. ratio stays 1 (square) when the item is neither an image post nor a video post with
     * pddVideo.
     */
    private fun applyImageLayout(view: View, item: RecommendItem) {
        val layoutParams = view.layoutParams
        layoutParams.width = getImageWidth()

        var ratio = 1f
        if (item.isPostImage) {

            ratio = item.getFirstImageInfo().appImageRatio

        } else if (item.isPostVideo && item.pddVideo != null){
            ratio = item.pddVideo.getAppVideoRatio()
        }

        // With width 984 and ratio 1.25, the height is 1230; toInt truncates any fraction.
        layoutParams.height = calcImageHeight(ratio)
        view.layoutParams = layoutParams
    }

    private fun calcImageHeight(ratio: Float): Int {
        return (getImageWidth() * ratio).toInt()
    }

    /**
     * Any layoutType other than 2 gets the single-column width.
     */
    private fun getImageWidth(): Int {
        return if (layoutType != 2) {
            contentWidth
        } else doubleColumnWidth
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items, as getItem does.
     */
    fun getPddIdAt(position: Int): Int {
        return items[position].pddID
    }

    /**
     * Finds the first item with this pddID by linear search and removes only that one; nothing
     * happens when no item matches.
     */
    fun removeItemByPddId(pddId: Int) {
        var index = -1
        val size = items.size
        for (i in 0 until size) {
            if (pddId == items[i].pddID) {
                index = i
                break
            }
        }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
            notifyDataSetChanged()
        }
    }

    /**
     * With replace true, the adapter keeps newDataList itself and redraws everything. Otherwise
     * the new items are appended and announced as one range starting at the old size: 10 existing
     * items plus 5 new ones insert positions 10 to 14.
     */
    fun updateItems(replace: Boolean, newDataList: MutableList<RecommendItem>) {
        var startPosition = 0
        if (replace) {
            items = newDataList
            notifyDataSetChanged()
        } else {
            startPosition = items.size
            items.addAll(newDataList)
            notifyItemRangeInserted(startPosition, newDataList.size)
        }
    }

    private val layoutInflater: LayoutInflater
        get() = lazyInflater.value

    fun getItem(position: Int): RecommendItem {
        return items[position]
    }
}
