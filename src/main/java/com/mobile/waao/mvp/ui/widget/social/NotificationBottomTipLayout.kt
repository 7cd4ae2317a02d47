/*
 * Bottom banner that asks the user to turn on push notifications and slides in and out by
 * animating translationY. Before sliding in, showTip checks a flag shared by every instance, the
 * current push setting and its own state. The close icon slides the banner out and hides it, and
 * the button hands off to PushNotificationUtils.initPush. Each animator is built on first use from
 * the bottom and translationOffset of that moment, then reused. Detaching cancels both animators
 * and sets a flag that stops their listeners from changing visibility.
 */
package com.mobile.waao.mvp.ui.widget.social

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.utils.PushNotificationUtils
import com.mobile.waao.databinding.NotificationBottomTipLayoutBinding

class NotificationBottomTipLayout : FrameLayout {

    companion object {
        /**
         * Shared across all instances: once any banner sets it, showTip on every instance returns
         * early, and nothing in this class clears it.
         */
        var isTipShowing = false
        private const val ANIM_DURATION_MILLS = 350L
        private const val SHOW_DELAY_MILLS = 200L
        private const val COL_HEIGHT_DP = 48f
    }

    private lateinit var binding: NotificationBottomTipLayoutBinding

    private var hideAnimator: ObjectAnimator? = null
    private var showAnimator: ObjectAnimator? = null

    private var detached = false
    /**
     * Extra distance below bottom that keeps the banner off-screen; the default 144 holds only
     * until the constructor replaces it with dpToPx(COL_HEIGHT_DP).
     */
    private var translationOffset = 144

    constructor(context: Context): this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttrId: Int
    ) : super(context, attributeSet, defAttrId) {
        initView(context)
        translationOffset = dpToPx(COL_HEIGHT_DP)
    }

    fun initView(context: Context) {
        val from = LayoutInflater.from(context)
        binding = NotificationBottomTipLayoutBinding.inflate(from)
        addView(binding.root)

        binding.notificationBottomTipCloseIcon.setOnClickListener {
            hideTip()
        }

        binding.notificationBottomTipBtn.setOnClickListener {
            PushNotificationUtils.initPush(context)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Set before cancelling, because cancel also calls onAnimationEnd and the listeners check
        // this flag to leave visibility alone.
        detached = true
        hideAnimator?.cancel()
        showAnimator?.cancel()
    }

    fun showTip() {
        if(isTipShowing)
            return

        if(PushNotificationUtils.isPushEnabled(context)) {
            return
        }

        if (visibility == View.VISIBLE || showAnimator?.isRunning == true) {
            return
        }

        // Set before the 200 ms start delay elapses, so calls made during the delay are already
        // rejected by the first check.
        isTipShowing = true

        animateIn()
    }

    fun hideTip() {
        animateOut()
    }

    private fun animateIn() {
        if (showAnimator == null) {
            // Start and end values are fixed here. With bottom 1000 and translationOffset 144, the
            // banner moves from 1144 to 1000 minus dpToPx(16), and later layout changes do not
            // update these values.
            showAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                bottom.toFloat() + translationOffset,
                (bottom - dpToPx(16f)).toFloat()
            )
        }
        showAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = ANIM_DURATION_MILLS
            startDelay = SHOW_DELAY_MILLS
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(pAnimation: Animator?) {
                    if (detached) {
                        return
                    }
                    // The view becomes visible only when the delayed animation actually starts,
                    // not when showTip is called.
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(pAnimation: Animator?) {
                    if (detached) {
                        return
                    }
                }

                override fun onAnimationCancel(pAnimation: Animator?) {
                }

                override fun onAnimationRepeat(pAnimation: Animator?) {
                }
            })

            if (!isRunning) {
                start()
            }
        }
    }

    private fun animateOut() {
        if (hideAnimator == null) {
            // Always starts from translationY 0, not from the current position, and ends bottom
            // plus translationOffset below the layout.
            this.hideAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                0f,
                bottom.toFloat() + translationOffset
            )
        }
        hideAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = ANIM_DURATION_MILLS
            startDelay = SHOW_DELAY_MILLS

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(pAnimation: Animator?) {
                    if (detached) {
                        return
                    }
                    // Set to GONE after sliding away, which lets the visibility check in showTip
                    // pass again.
                    visibility = View.GONE
                }

                override fun onAnimationCancel(pAnimation: Animator?) {
                }

                override fun onAnimationRepeat(pAnimation: Animator?) {
                }

                override fun onAnimationStart(pAnimation: Animator?) {
                }

            })
            if (!isRunning) {
                start()
            }
        }
    }

}
