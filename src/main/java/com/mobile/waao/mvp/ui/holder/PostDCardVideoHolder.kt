/*
 * Post-detail video card built on CardStackVideoHolder. It allows playback in the background, uses
 * the full screen width and sizes cardVideoLayout from the card ratio, limited by the parent's
 * cardHeight. bindExtras binds the shared content first, then fills an ItemPostDetailVideoBinding
 * on the same card view and applies it immediately.
 */
package com.mobile.waao.mvp.ui.holder

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemPostDetailVideoBinding
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.adapter.CardStackVideoHolder
import com.mobile.waao.mvp.ui.adapter.OnCardActionListener
import com.mobile.waao.mvp.ui.adapter.OnItemDoubleClickListener
import com.mobile.waao.mvp.ui.adapter.PageSupportAliPlayerImpl

class PostDCardVideoHolder(
    videoCardView: View,
    position: Int = -1
) : CardStackVideoHolder(videoCardView, position) {

    private val cardView = videoCardView

    val cardPosition: Int = position

    override fun getHorizontalMargin(): Int = 0

    override fun canPlayInBackground(): Boolean {
        return true
    }

    override fun adjustCardHeight(data: UICardStackDataImpl, activity: Activity) {
        // If cardVideoLayout is null, the ?. call yields null and the cast to a non-null type
        // throws. The layout must exist before this is called.
        val layoutParams = cardVideoLayout?.layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = ScreenUtils.getScreenWidth(activity) - getHorizontalMargin()
        val dp7 = (data.getCardDynamicRadio() * screenWidth).toInt()
        // A positive cardHeight caps the height. For example, with a ratio of 1.25 on a 1080 px
        // screen, dp7 is 1350, so cardHeight 1200 gives 1200 and cardHeight 0 gives 1350.
        val fixedHeight = cardHeight
        if (fixedHeight > 0) {
            if (fixedHeight < dp7) {
                layoutParams.height = fixedHeight
            } else {
                layoutParams.height = dp7
            }
        } else {
            layoutParams.height = dp7
        }
        cardVideoLayout?.layoutParams = layoutParams
    }

    override fun bindExtras(
        data: UICardStackDataImpl,
        onItemDoubleClickListener: OnItemDoubleClickListener,
        onCardAction: OnCardActionListener,
        pageSupportAliPlayerImpl: PageSupportAliPlayerImpl
    ) {
        bindContent(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        // When bind returns null, every ?. call below skips its assignment.
        val postDetailBinding = DataBindingUtil.bind<ItemPostDetailVideoBinding>(cardView)
        postDetailBinding?.data = data
        postDetailBinding?.listener = onCardAction
        // The avatar is an empty string when the user is logged out or when any part of the avatar
        // chain is null.
        postDetailBinding?.loginAccountAvatar = if(LoginAccount.isLoggedIn()){
            LoginAccount.getInstance().account?.accountProfile?.apAvatar ?: ""
        }else{
            ""
        }
        postDetailBinding?.executePendingBindings()
    }

}
