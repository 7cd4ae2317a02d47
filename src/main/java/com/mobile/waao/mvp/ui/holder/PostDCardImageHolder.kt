/*
 * Post-detail image card built on CardStackImageHolder. It reuses the parent's binding, then makes
 * the image pager swipeable, allows zoom and uses the full screen width for sizing.
 * adjustCardHeight sets the pager height from the card ratio, limited by the parent's fixedHeight.
 * bindExtras binds the shared content first, then fills an ItemPostDetailImageBinding on the same
 * card view.
 */
package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemPostDetailImageBinding
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.adapter.CardStackImageHolder
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl

class PostDCardImageHolder(imageCardView: View, position: Int = -1) : CardStackImageHolder(imageCardView, position) {
    private val cardView = imageCardView

    val cardPosition: Int = position

    /**
     * Returning zero means the height calculation below uses the full screen width.
     */
    override fun getHorizontalMargin(): Int = 0

    override fun bind(
        activity: Activity,
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        super.bind(activity, data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)

        // This is set after super.bind, so it overrides any value the parent binding left on the
        // pager.
        imagePager.isUserInputEnabled = true
    }

    override fun adjustCardHeight(data: UICardStackDataImpl, activity: Activity) {
        val layoutParams = imagePager.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = ScreenUtils.getScreenWidth(activity) - getHorizontalMargin()
        // The height is the card ratio times the width, truncated. For example, 1.25 × 1080 gives
        // 1350.
        val dp7 = (data.getCardDynamicRadio() * screenWidth).toInt()
        val fixedHeight = fixedHeight
        // A positive fixedHeight acts as a cap. With fixedHeight 1200 and dp7 1350 the height is
        // 1200; with 1500 it is 1350. Zero or a negative value leaves dp7 unchanged.
        if (fixedHeight > 0) {
            if (fixedHeight < dp7) {
                layoutParams.height = fixedHeight
            } else {
                layoutParams.height = dp7
            }
        } else {
            layoutParams.height = dp7
        }
        imagePager.layoutParams = layoutParams
    }

    override fun shouldAllowZoom(): Boolean {
        return true
    }

    override fun bindExtras(
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        bindContent(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        // When bind returns null, each ?. call skips its assignment, so no field is set.
        val postDetailBinding = DataBindingUtil.bind<ItemPostDetailImageBinding>(cardView)
        postDetailBinding?.data = data
        postDetailBinding?.listener = onCardAction
        // The avatar is an empty string when the user is logged out or when the account, profile
        // or avatar is null.
        postDetailBinding?.loginAccountAvatar = if(LoginAccount.isLoggedIn()){
            LoginAccount.getInstance().account?.accountProfile?.apAvatar ?: ""
        }else{
            ""
        }
        // The bound values are applied now rather than at the next frame, so a recycled card shows
        // this post's data straight away.
        postDetailBinding?.executePendingBindings()
    }

}
