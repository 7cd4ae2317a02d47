/*
 * Binds a video card in a card stack: after the base holder binds shared content, it shows the
 * card image as the video cover, routes taps and long presses on the video view to the card-action
 * and item listeners, and fills the data-binding layout with the card, listener and avatar. As an
 * OnVideoMuteChangeListener it swaps the mute icon. It also sizes the video frame from the card's
 * ratio and the screen width, capped by the card height when one is given.
 */
package com.mobile.waao.mvp.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mobile.hebo.setOnCustomClickListener
import com.mobile.hebo.setOnDoubleClickListener
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.hebo.widget.touch.SeekBarFrameLayout
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.ScreenUtils
import com.mobile.waao.databinding.ItemCardStackVideoBinding
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl
import com.mobile.waao.mvp.ui.widget.aliyun.AliVideoContainerView
import com.mobile.waao.mvp.ui.widget.aliyun.OnVideoMuteChangeListener

/**
 * With the default cardHeight of -1, adjustCardHeight computes a negative cap and leaves the video
 * height uncapped.
 */
open class CardStackVideoHolder(private val videoCardView: View, val cardHeight: Int = -1) : CardStackHolder(videoCardView), OnVideoMuteChangeListener {
    var cardVideoLayout: FrameLayout? = videoCardView.findViewById(R.id.cardVideoLayout)
    var aliVideoHolderView: AliVideoContainerView = videoCardView.findViewById(R.id.aliVideoHolderView)
    var videoMuteImageView : AppCompatImageView = videoCardView.findViewById(R.id.videoMuteImageView)
    var seekBarFrameLayout: SeekBarFrameLayout = videoCardView.findViewById(R.id.seekBarFrameLayout)

    override fun bind(activity: Activity, data: UICardStackDataImpl, onItemDoubleClickListener: OnItemDoubleClickListener, onCardAction: OnCardActionListener, pageSupportAliPlayerImpl: PageSupportAliPlayerImpl) {
        // The base bind runs first, so the cover and gesture listeners set below are applied after
        // it.
        super.bind(activity, data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        aliVideoHolderView.loadCover(data.getCardImage())

        // A single tap opens the card's "more" action. A long press always reports position 0,
        // since a card holds a single item.
        aliVideoHolderView.setOnDoubleClickListener(object : OnDoubleClickListener {
            override fun onSingleTap(x: Float, y: Float, view: View): Boolean {
                onCardAction.onCardMore(data)
                return true
            }

            override fun onLongPress(view: View) {
                onItemDoubleClickListener.onItemLongPress(0, view)
            }

        })

        videoMuteImageView.setOnCustomClickListener {
            onCardAction.onCardReport(data)
        }
    }

    override fun bindExtras(data: UICardStackDataImpl, onItemDoubleClickListener: OnItemDoubleClickListener, onCardAction: OnCardActionListener, pageSupportAliPlayerImpl: PageSupportAliPlayerImpl) {
        bindContent(data, onItemDoubleClickListener, onCardAction, pageSupportAliPlayerImpl)
        // The binding may be null, so each assignment is null-safe and nothing is bound in that
        // case.
        val binding: ItemCardStackVideoBinding? =  DataBindingUtil.bind(videoCardView)
        binding?.data = data
        binding?.listener = onCardAction
        // Falls back to an empty avatar when logged out or when the account, profile or avatar is
        // null.
        binding?.loginAccountAvatar = if (LoginAccount.isLoggedIn()) LoginAccount.getInstance().getAccount()?.accountProfile?.apAvatar ?: "" else ""
        // Applies the bound values now instead of on the next frame, so the card is filled before
        // it is shown.
        binding?.executePendingBindings()
    }

    /**
     * Defaults to false; subclasses can override it.
     */
    open fun canPlayInBackground(): Boolean {
        return false
    }

    override fun onMuteChanged(mute: Boolean) {
        if (mute) {
            videoMuteImageView.setImageResource(R.drawable.ali_video_mute)
        } else {
            videoMuteImageView.setImageResource(R.drawable.ali_video_not_mute)
        }
    }

    /**
     * Height is ratio times usable width. Example: ratio 1.25 with 1080px screen width and a 72px
     * margin gives 1.25 × 1008 = 1260; a cardHeight of 1200 with 25dp = 75px gives a cap of 1125,
     * so 1125 is used.
     */
    override fun adjustCardHeight(data: UICardStackDataImpl, activity: Activity) {
        // Expects the video frame's params to be ConstraintLayout params.
        var cardVideoLayoutParams = cardVideoLayout?.layoutParams as ConstraintLayout.LayoutParams
        val videoCardHeight = (data.getCardDynamicRadio() * (ScreenUtils.getScreenWidth(activity) - getHorizontalMargin())).toInt()
        val videoCardHeightMax = this.cardHeight - dpToPx(25.0f)

        if (videoCardHeightMax > 0) {
            if (videoCardHeightMax < videoCardHeight) {
                cardVideoLayoutParams.height = videoCardHeightMax
            } else {
                cardVideoLayoutParams.height = videoCardHeight
            }
        } else {
            cardVideoLayoutParams.height = videoCardHeight
        }

        // Setting the params again makes the new height take effect on the next layout.
        cardVideoLayout?.layoutParams = cardVideoLayoutParams
    }

    /**
     * This margin is subtracted from the screen width before the ratio is applied.
     */
    override fun getHorizontalMargin(): Int {
        return dpToPx(24.0f)
    }


}
