/*
 * Builds and updates one card in a card-stack RecyclerView: each bind clears the previous card's
 * scroll state, sizes the card, fills the topic, comment and product-link views, and applies the
 * saved video mute setting. Subclasses fill in the open hooks adjustCardHeight, bindExtras,
 * getHorizontalMargin and onMuteChanged, which do nothing here. While attached, a listener on the
 * scroll view's tree observer maps the content's scroll offset onto the vertical seek bar,
 * inverted so the top of the content reads 100. attachScrollListener and detachScrollListener go
 * in pairs, because detaching also clears the topic callback.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mobile.hebo.utils.LogUtils
import com.mobile.hebo.widget.FlexTextViewLayout
import com.mobile.hebo.widget.HBExpendableTextView
import com.mobile.hebo.widget.VerticalSeekBar
import com.mobile.hebo.widget.touch.TouchNestedScrollView
import com.mobile.waao.R
import com.mobile.waao.app.localData.AppSettingHelper
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.widget.aliyun.OnVideoMuteChangeListener
import com.mobile.waao.mvp.ui.widget.social.CommentLinearLayout
import com.mobile.waao.mvp.ui.widget.social.ProductLinkLinearLayout

open class CardStackHolder(view: View) : RecyclerView.ViewHolder(view), OnVideoMuteChangeListener {

    private val rootView: View = view
    var likeImageView: ImageView? = view.findViewById(R.id.cardSwipeLike)
    var dislikeImageView: ImageView? = view.findViewById(R.id.cardSwipeDisLike)
    var seekBar: VerticalSeekBar? = view.findViewById(R.id.verticalSeekBar)

    var designText: HBExpendableTextView? = view.findViewById(R.id.cardDesign)

    var nestedScrollView: TouchNestedScrollView? = view.findViewById<TouchNestedScrollView>(R.id.nestedScrollView)
    private val topicLayout: FlexTextViewLayout = view.findViewById(R.id.cardTopic)
    var commentLayout: CommentLinearLayout = view.findViewById(R.id.cardCommentLayout)

    var productLinkLayout: ProductLinkLinearLayout = view.findViewById(R.id.productLinkLinearLayout)

    var cardActionListener: OnCardActionListener? = null

    /**
     * Cache of the last scroll offset and content height the listener handled; -1 means none yet,
     * so the first scroll event after bind always updates the seek bar.
     */
    var scrollPosition = -1
    var contentHeight = -1

    // Mirrors the scroll position of the card content on the vertical seek bar
    private val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // The listener is only registered through this view's observer in
            // attachScrollListener, so it runs only when nestedScrollView was found.
            val nestedSV = nestedScrollView!!
            val scrollY = nestedSV.scrollY // 获取垂直滚动的偏移量
            // The scrolled content is taken as the scroll view's first child, so the scroll view
            // needs one.
            val scrollContent: View = nestedSV.getChildAt(0)

            val scrollContentHeight = scrollContent.measuredHeight

            // The tree observer can fire without this content moving, so work is done only when
            // the offset or the content height has changed.
            if (scrollY != scrollPosition || contentHeight != scrollContentHeight) {
                scrollPosition = scrollY
                contentHeight = scrollContentHeight
                // Fraction of the scrollable range, which is content height minus the card's own
                // height. Example: content 1500, card 1000, scrollY 250 gives 0.5. If the content
                // is not taller than the card, the result is negative, infinite or NaN, and the
                // range check below drops it.
                val percent = scrollY / (1.0f * (scrollContentHeight - rootView.measuredHeight))
                LogUtils.log(
                    "CardStackAdapter",
                    "scrollY: $scrollY , scrollContentHeight:$scrollContentHeight,percent: $percent"
                )

                if (percent in 0.0..1.0) {
                    LogUtils.log("CardStackAdapter", "")
                    // Inverted so the top of the content gives 100 and the bottom gives 0.
                    // Example: percent 0.5 gives 50. The bar is only written when its value
                    // changes.
                    val progress = ((1 - percent) * 100).toInt()
                    if (seekBar == null || progress != seekBar?.progress) {
                        seekBar?.progress = progress
                    }
                }
            }
        }
    }

    init {
        seekBar?.setUnSelectColor(Color.parseColor("#E1E1E1"))
        seekBar?.setSelectColor(Color.parseColor("#E1E1E1"))
        seekBar?.setmInnerProgressWidth(2)
    }

    /**
     * Holders are recycled, so bind first resets the listener, scroll cache, description and
     * scroll offset. It then sizes the card before binding content, runs the subclass extras after
     * the base content, and applies the mute setting last.
     */
    open fun bind(
        activity: Activity,
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        cardActionListener = onCardAction
        scrollPosition = -1
        contentHeight = -1

        designText?.setExpandState(0)

        nestedScrollView?.scrollTo(0, 0)

        adjustCardHeight(data, activity)

        bindContent(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        bindExtras(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        onMuteChanged(AppSettingHelper.isPostVideoAudioMute())
    }

    fun bindContent(
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        topicLayout.setOnSpanTextObjectCallBack(onCardAction)
        topicLayout.setFlexStringText(data.getCardTopicList(), Color.parseColor("#222222"))

        // An empty comment list hides the layout but still rebinds it, with an empty list.
        if (data.getCardCommentList().isNotEmpty()) {
            commentLayout.visibility = View.VISIBLE
            commentLayout.bindComments(data.getCardCommentList(), onCardAction)
        } else {
            commentLayout.visibility = View.GONE
            commentLayout.bindComments(arrayListOf(), onCardAction)
        }

        // Visibility follows hasCardLink, not whether the product list is empty.
        if (data.hasCardLink()) {
            productLinkLayout.visibility = View.VISIBLE
            productLinkLayout.bindData(data.getCardProductLinkList(), onCardAction)
        } else {
            productLinkLayout.visibility = View.GONE
            productLinkLayout.bindData(arrayListOf(), onCardAction)
        }
    }

    /**
     * Empty hook that bind calls right after bindContent, for subclass-specific binding.
     */
    open fun bindExtras(
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
    }

    /**
     * Restores the topic callback that detachScrollListener cleared, using the listener saved by
     * bind. Called before any bind, it sets a null callback.
     */
    open fun attachScrollListener() {
        topicLayout.setOnSpanTextObjectCallBack(cardActionListener)
        nestedScrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    /**
     * This also removes the topic callback that bindContent sets. attachScrollListener sets it
     * again.
     */
    open fun detachScrollListener() {
        topicLayout.setOnSpanTextObjectCallBack(null)
        nestedScrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
    }

    /**
     * Sizing hook, called in bind before any content is bound.
     */
    open fun adjustCardHeight(data: UICardStackDataImpl, activity: Activity) = Unit

    open fun getHorizontalMargin(): Int = 0

    /**
     * No-op here; bind calls it with the saved mute setting so subclasses can apply it.
     */
    override fun onMuteChanged(isMute: Boolean) = Unit
}
