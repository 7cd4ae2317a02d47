/*
 * Full-width PopupWindow with two dislike options, which it shows above or below an anchor view
 * and forwards to an OnDislike listener. showAtAnchor first computes the Y offset, which sets
 * showAbove, and only then inflates the content once through initView. It points a left or right
 * marker at the anchor, dims the host Activity window and shows the popup. Every dismissal
 * restores the window alpha through onDismiss. When the context is a LifecycleOwner, ON_DESTROY
 * dismisses the popup and drops the listener.
 */
package com.mobile.waao.mvp.ui.widget.xPopup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.applog.tracker.Tracker
import com.mobile.waao.R
import com.mobile.waao.app.utils.ScreenUtils

class PostAttachPopup(private var context: Context, listener: OnDislike?) :
    PopupWindow(context), View.OnClickListener, PopupWindow.OnDismissListener , LifecycleObserver{

    /**
     * Registers only when context is a LifecycleOwner. Otherwise onDestroy never runs
     * from a lifecycle event.
     */
    init {
         (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    private var dislikeListener: OnDislike? = listener
    private val inflaterLazy = lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private fun getInflater() = inflaterLazy.value
    private var dislikeAuthorView: AppCompatTextView? = null

    private var dislikeContentView: AppCompatTextView? = null
    private var dislikeLeftView: View? = null
    private var dislikeRightView: View? = null
    private var dislikeBodyView: View? = null

    /**
     * Set after the first initView, so later shows reuse the same content view and listeners.
     */
    private var contentInflated = false
    /**
     * Written by computeYOffset and read by getLayoutId.
     */
    private var showAbove = false

    /**
     * Shared by the body and both option views. The popup is dismissed before the listener is
     * called, and a tap on the body only closes it.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        dismiss()
        when (v.id) {
            R.id.tvDisLikeContent -> {
                dislikeListener?.onDislikeContent()
            }
            R.id.tvDisLikeAuthor -> {
                dislikeListener?.onDislikeAuthor()
            }
            else -> {
            }
        }
    }

    private fun release() {
    }

    private fun getLayoutId(): Int {
        return if (showAbove) R.layout.post_more_attach_popup_down else R.layout.post_more_attach_popup_up
    }

    private fun getPopupWidth(context: Context): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun getPopupHeight(context: Context): Int {
        // Fixed height of 181 dp, which computeYOffset also uses to choose the placement.
        return ScreenUtils.dp2px(context, 181f)
    }

    private fun createBackground(): ColorDrawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    private fun initView() {

        // Inflated without a parent, so the size comes from setWidth and setHeight below, not from
        // the layout root.
        val contentView: View = getInflater().inflate(getLayoutId(), null)
        setContentView(contentView)
        setWidth(getPopupWidth(context))
        setHeight(getPopupHeight(context))
        // Together these let a tap outside the window close the popup, which then runs onDismiss.
        isFocusable = true
        isOutsideTouchable = true
        update()
        setBackgroundDrawable(createBackground())
        setOnDismissListener(this)
        dislikeContentView = contentView.findViewById(R.id.tvDisLikeContent)
        dislikeAuthorView = contentView.findViewById(R.id.tvDisLikeAuthor)
        dislikeLeftView = contentView.findViewById(R.id.disLikeLeft)
        dislikeRightView = contentView.findViewById(R.id.disLikeRight)
        dislikeBodyView = contentView.findViewById(R.id.disLikeBody)
        dislikeBodyView?.setOnClickListener(this)
        dislikeAuthorView?.setOnClickListener(this)
        dislikeContentView?.setOnClickListener(this)

        // A tap on any part of the root that no child handles closes the popup without a callback.
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                dismiss()
            }

        })
    }


    /**
     * computeYOffset must run before initView, because getLayoutId reads the showAbove flag that
     * it sets.
     */
    fun showAtAnchor(anchorView: View) {
        val offset = computeYOffset(anchorView)
        if (contentInflated == false) {
            initView()
            contentInflated = true
        }

        val location = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(location)
        val width = anchorView.width
        // Compares the anchor's centre with mid-screen. With x=100, width 80 and a 1080 px screen,
        // 140 < 540, so the left marker shows and the right one stays INVISIBLE while keeping its
        // space.
        if (location[0] + width * 0.5f < ScreenUtils.getScreenWidth(context) * 0.5f) {
            dislikeLeftView?.run {
                visibility = View.VISIBLE
            }
            dislikeRightView?.run {
                visibility = View.INVISIBLE
            }
        } else {
            dislikeRightView?.run {
                visibility = View.VISIBLE
            }
            dislikeLeftView?.run {
                visibility = View.INVISIBLE
            }
        }
        // Dims the whole Activity window behind the popup.
        setWindowAlpha(0.5f)
        super.showAtLocation(anchorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, offset)
    }

    /**
     * Clears the listener so that no dislike callback runs after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        dismiss()
        dislikeListener = null
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }


    /**
     * Returns the anchor's vertical centre, or that centre minus the popup height when the popup
     * would pass the usable bottom. With rawY 1700, height 100, a popup height of 543 px and a
     * usable height of 2160, 1750+543 > 2160, so showAbove is true and the result is 1207.
     */
    private fun computeYOffset(anchorView: View): Int {
        val location = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(location)
        val rawY = location[1].toFloat()
        val height = anchorView.height

        // 60 dp at the bottom of the screen are kept out of the usable height.
        val screenAvailableHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 60f)
        val w = getPopupHeight(context).toFloat()

        showAbove = (rawY + height * 0.5f + w) > screenAvailableHeight

        return if (showAbove) (rawY + height * 0.5f - w).toInt() else (rawY + height * 0.5f).toInt()
    }

    /**
     * Runs on every dismissal path and undoes the dimming from showAtAnchor.
     */
    override fun onDismiss() {
        setWindowAlpha(1.0f)
        release()
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    private fun setWindowAlpha(alpha: Float) {
        val lp = (context as Activity).window.attributes
        lp.alpha = alpha
        (context as Activity).window.attributes = lp
    }
}
