/*
 * Shows a static image guide over a card stack, placed to fit the current card's image, and hides
 * it when its button is tapped. A one-shot layout listener records the card stack's measured size.
 * show(imageScale) uses that size to set the top margins of the two guide views before making them
 * visible. While the guide is shown, the card stack is set to intercept touches; hide reverses
 * this and notifies the callback if show has run.
 */
package com.mobile.waao.mvp.ui.widget

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.applog.tracker.Tracker
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.yuyakaido.android.cardstackview.CardStackView

class ProbeImageGuidHelper(
    val rootView: View,
    val callback: ProbeGuidCallback
) {

    private val cardStackView: CardStackView = rootView.findViewById(R.id.cardStackView)
    private val imageGuidView: View = rootView.findViewById(R.id.cardImageGuidView)
    private val imageGuid1View: View = rootView.findViewById(R.id.cardImageGuid1)
    private val imageGuid2View: View = rootView.findViewById(R.id.cardImageGuid2)
    private val imageGuidBtn = rootView.findViewById<View>(R.id.cardImageGuidBtn)
    private val guidTouchView: FrameLayout = rootView.findViewById(R.id.cardStackGuidTouchView)
    private var guidShown: Boolean = false

    /**
     * Stays -1 until the first layout; calling show before then gives a negative image height and
     * skips the cap below.
     */
    private var cardWidth = -1

    private var cardHeight = -1

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            cardWidth = cardStackView.measuredWidth
            cardHeight = cardStackView.measuredHeight
            removeLayoutListener()
        }
    }

    /**
     * The image height is the card width times imageScale, capped at the card height. Both guides
     * are then placed to center an 89 dp block in that height, shifted down 60 dp. For example,
     * with width 1000, scale 1.5 and height 1200, 1500 is capped to 1200. If 89 dp and 60 dp come
     * to 267 and 180 px, the margin is (1200 - 267) * 0.5 + 180 = 646 after truncation.
     */
    private fun updateCardMargins(imageScale: Float) {
        val guid1Params = imageGuid1View.layoutParams as ConstraintLayout.LayoutParams
        val guid2Params = imageGuid2View.layoutParams as ConstraintLayout.LayoutParams
        var realHeight = (cardWidth * imageScale).toInt()
        if (cardHeight > 0 && cardHeight < realHeight) {
            realHeight = cardHeight;
        }
        val topMargins = ((realHeight - dpToPx(89f)) * 0.5f + dpToPx(60f)).toInt()
        guid2Params.topMargin = topMargins
        guid1Params.topMargin = topMargins
        imageGuid1View.layoutParams = guid1Params
        imageGuid2View.layoutParams = guid2Params
    }

    init {
        cardStackView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        guidTouchView.isClickable = true
        guidTouchView.isFocusable = true
        guidTouchView.isLongClickable = true
        imageGuidBtn.setOnClickListener {
            Tracker.onClick(it)
            hide()
        }
    }

    fun show(imageScale: Float) {
        guidShown = true
        callback.onGuidShown()
        cardStackView.setInterceptTouchEvent(true)
        updateCardMargins(imageScale)
        guidTouchView.visibility = View.VISIBLE
        imageGuidView.visibility = View.VISIBLE
    }

    fun hide() {
        if (guidShown) {
            callback.onGuidHidden()
        }
        cardStackView.setInterceptTouchEvent(false)
        removeLayoutListener()
        guidTouchView.visibility = View.GONE
        imageGuidView.visibility = View.GONE
    }

    private fun removeLayoutListener() {
        cardStackView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
