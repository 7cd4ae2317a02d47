/*
 * Image version of the card holder: it pages the card's images in a ViewPager2 with a loading
 * indicator, sizes the pager area from the card's ratio and the screen width, and binds the
 * data-binding layout. The first bind creates an ImagePager2Adapter. Later binds diff the old
 * image list against the new one and send the changes to that same adapter. detachScrollListener
 * drops the adapter, so the next bind after a detach builds a fresh one. When fixedHeight is
 * positive, it caps the pager height.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.mobile.hebo.widget.viewpager.HBViewPagerLoadingIndicator
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemCardStackImageBinding
import com.mobile.waao.mvp.model.bean.uidata.calculateDiff
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.activity.WebImageInfo

open class CardStackImageHolder(private val imageCardView: View, val fixedHeight: Int = -1) :
    CardStackHolder(imageCardView) {

    lateinit var imagePager: ViewPager2
    var pagerLayout: View? = null
    lateinit var loadingIndicator: HBViewPagerLoadingIndicator

    init {
        imagePager = imageCardView.findViewById(R.id.cardImagePager2)
        pagerLayout = imageCardView.findViewById(R.id.cardImagePager2Layout)
        loadingIndicator = imageCardView.findViewById(R.id.cardImagePagerIndicator)
    }

    override fun bind(
        activity: Activity,
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        super.bind(activity, data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        // Swipe input on the pager is turned off on every bind.
        imagePager.isUserInputEnabled = false
        val cardImageList = data.getCardImageList()
        val newWebInfos =
            cardImageList.map { WebImageInfo(it) }
        val adapterImage = imagePager.adapter
        if (adapterImage == null) {
            // shouldAllowZoom is read only here, when the adapter is created, so it does not
            // change for a reused adapter.
            ImagePager2Adapter(activity, newWebInfos, onItemDoubleClickListener, shouldAllowZoom(), onCardAction).also {
                imagePager.adapter = it
                loadingIndicator.attachViewPager2(imagePager, false)
            }
        } else {
            (adapterImage as? ImagePager2Adapter)
                ?.let { adapter ->
                    calculateDiff(adapter.webImageInfoList, newWebInfos).also {
                        // The list is swapped before the updates are dispatched, so rows that
                        // rebind during dispatch read the new images.
                        adapter.webImageInfoList = newWebInfos
                        it.dispatchUpdatesTo(adapter)
                    }
                }
            loadingIndicator.attachViewPager2(imagePager)
        }
    }

    override fun bindExtras(
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        bindContent(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        DataBindingUtil.bind<ItemCardStackImageBinding>(imageCardView)?.apply {
            this.data = data
            this.listener = onCardAction
            // Empty string when logged out or when any of the account, profile or avatar is null.
            loginAccountAvatar =
                if (LoginAccount.isLoggedIn()) LoginAccount.instance.account?.accountProfile?.apAvatar
                    ?: "" else ""
            // Applies the bound values now instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    open fun shouldAllowZoom(): Boolean = false

    /**
     * Besides the base cleanup, this clears the pager adapter, so the next bind takes the creation
     * branch.
     */
    override fun detachScrollListener() {
        super.detachScrollListener()
        imagePager.adapter = null
    }

    /**
     * Pager height is the card ratio times the screen width minus the horizontal margin, capped by
     * a positive fixedHeight. Example: width 1080 and margin 72 px give 1008; ratio 1.25 gives
     * 1260; fixedHeight 1000 gives 1000, and fixedHeight -1 keeps 1260. The pager layout must
     * exist and use ConstraintLayout params, or the cast throws.
     */
    override fun adjustCardHeight(data: UICardStackDataImpl, activity: Activity) {
        val viewViewLayoutParams = pagerLayout?.layoutParams as ConstraintLayout.LayoutParams
        val height: Int =
            (data.getCardDynamicRadio() * (ScreenUtils.getScreenWidth(activity) - getHorizontalMargin())).toInt()
        if (fixedHeight > 0) {
            if (fixedHeight < height) {
                viewViewLayoutParams.height = fixedHeight
            } else {
                viewViewLayoutParams.height = height
            }
        } else {
            viewViewLayoutParams.height = height
        }
        pagerLayout?.layoutParams = viewViewLayoutParams
    }

    /**
     * 24 dp converted to pixels, subtracted from the screen width when sizing the pager.
     */
    override fun getHorizontalMargin(): Int = dpToPx(24f)
}
