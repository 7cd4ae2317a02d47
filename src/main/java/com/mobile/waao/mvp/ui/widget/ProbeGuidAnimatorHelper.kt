/*
 * Plays a looping guide animation over a card stack and dismisses it on any touch gesture. show
 * makes the guide views visible, notifies the callback and starts a chain of animators in which
 * each one's end listener starts the next step. The steps are: rotate 14 degrees and back, fade
 * the center image out, switch it to probe_guid_2, fade it in, rotate -14 degrees and back, do the
 * same swap with probe_guid_3, then start over. The running flag gates every step, so hide breaks
 * the chain by clearing it before cancelling. A one-shot layout listener places the rotation
 * pivot.
 */
package com.mobile.waao.mvp.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import com.mobile.waao.R

class ProbeGuidAnimatorHelper(
    val rootView: View,
    val callback: ProbeGuidCallback
) {

    private val cardStackView: View = rootView.findViewById(R.id.cardStackView)
    private val guidView: View = rootView.findViewById(R.id.cardStackGuidView)
    private val guidCenterView: AppCompatImageView = rootView.findViewById(R.id.cardStackGuidCenterView)
    private val guidTouchView: FrameLayout = rootView.findViewById(R.id.cardStackGuidTouchView)
    /**
     * Set by show; hide notifies the callback only once this is true.
     */
    private var shown: Boolean = false

    /**
     * Puts the pivot at the bottom center of the card stack (for a 1080x1600 stack, at 540, 1600),
     * so rotations swing the guide around its base. The listener removes itself after the first
     * layout, so the pivot is set only once.
     */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            guidView.pivotX = cardStackView.measuredWidth * 0.5f
            guidView.pivotY = cardStackView.measuredHeight.toFloat() * 1.0f
            removeLayoutListener()
        }
    }



    /**
     * Each animator is built on first use and reused by every later cycle, keeping the listener
     * that starts the next step.
     */
    private var leftRotationAnimator: ObjectAnimator? = null

    private var rightRotationAnimator: ObjectAnimator? = null

    private var fadeOutGuid2Animator: ObjectAnimator? = null

    private var fadeInGuid2Animator: ObjectAnimator? = null

    private var fadeOutGuid3Animator: ObjectAnimator? = null

    private var fadeInGuid3Animator: ObjectAnimator? = null

    /**
     * Every step returns early when this is false, so clearing it stops the chain at whatever step
     * comes next.
     */
    private var running: Boolean = false

    init {
        cardStackView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        // Any tap, double tap, long press or scroll on the touch overlay dismisses the guide; one
        // gesture can call hide more than once, for example a double tap.
        val gesture = GestureDetectorCompat(
            guidTouchView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    hide()
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    hide()
                    return true
                }

                override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                    hide()
                    return true
                }

                override fun onLongPress(e: MotionEvent?) {
                    hide()
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    hide()
                    return true
                }
            })
        //处理手势事件，点击或滚动时消失
        guidTouchView.setOnTouchListener { v, event ->
            gesture.onTouchEvent(event)
        }
        // The touch listener returns the detector's result, which is false on ACTION_DOWN because
        // onDown isn't overridden. The view's own onTouchEvent then runs, and these flags make it
        // consume the down, so the rest of the gesture still reaches the detector.
        guidTouchView.isClickable = true
        guidTouchView.isFocusable = true
        guidTouchView.isLongClickable = true
    }

    /**
     * Notifies the callback before making the overlay and guide visible, then begins the cycle at
     * the left rotation.
     */
    fun show() {
        shown = true
        callback.onGuidShown()
        guidTouchView.visibility = View.VISIBLE
        guidView.visibility = View.VISIBLE
        startRotationCycle()
    }

    /**
     * Can run several times per gesture, and even without a prior show. It hides both views, drops
     * the layout listener if no layout has happened yet, and stops whichever animator is in
     * flight.
     */
    fun hide() {
        if (shown) {
            callback.onGuidHidden()
        }
        removeLayoutListener()
        guidTouchView.visibility = View.GONE
        guidView.visibility = View.GONE

        // Cleared before the cancels because cancelling an animator still calls its
        // onAnimationEnd; the next step then sees running false and does nothing.
        running = false
        leftRotationAnimator?.cancel()
        rightRotationAnimator?.cancel()

        fadeOutGuid2Animator?.cancel()
        fadeInGuid2Animator?.cancel()
        fadeOutGuid3Animator?.cancel()
        fadeInGuid3Animator?.cancel()

        running = false
    }

    private fun removeLayoutListener() {
        cardStackView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * One full cycle lasts 2000 + 150 + 150 + 2000 + 150 + 150 = 4600 ms and repeats until hide
     * clears running.
     */
    private fun startRotationCycle() {
        running = true
        startLeftRotation()
    }

    private fun startLeftRotation() {
        if (!running) return
        if (leftRotationAnimator == null) {
            // Rotates from 0 to 14 degrees and back over 2 s, about the pivot set by the layout
            // listener; on end, the center image starts fading out.
            leftRotationAnimator = ObjectAnimator.ofFloat(guidView, "rotation", 0f, 14f, 0f).apply {
                duration = 2000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        startFadeOutGuid2()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        leftRotationAnimator?.start()
    }

    private fun startRightRotation() {
        if (!running) return
        if (rightRotationAnimator == null) {
            rightRotationAnimator = ObjectAnimator.ofFloat(guidView, "rotation", 0f, -14f, 0f).apply {
                duration = 2000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        startFadeOutGuid3()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        rightRotationAnimator?.start()
    }

    private fun startFadeOutGuid2() {
        if (!running) return
        if (fadeOutGuid2Animator == null) {
            // Fades the center image out over 150 ms; the image switches to probe_guid_2 only once
            // it is fully transparent, so the swap isn't seen.
            fadeOutGuid2Animator = ObjectAnimator.ofFloat(guidCenterView, "alpha", 1f, 0f).apply {
                duration = 150
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        guidCenterView.setImageResource(R.drawable.probe_guid_2)
                        startFadeInGuid2()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        fadeOutGuid2Animator?.start()
    }

    private fun startFadeInGuid2() {
        if (!running) return
        if (fadeInGuid2Animator == null) {
            fadeInGuid2Animator = ObjectAnimator.ofFloat(guidCenterView, "alpha", 0f, 1f).apply {
                duration = 150
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Ends the first half of the cycle; the next rotation goes the opposite
                        // way.
                        startRightRotation()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        fadeInGuid2Animator?.start()
    }

    private fun startFadeOutGuid3() {
        if (!running) return
        if (fadeOutGuid3Animator == null) {
            fadeOutGuid3Animator = ObjectAnimator.ofFloat(guidCenterView, "alpha", 1f, 0f).apply {
                duration = 150
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Same swap as in the first half, this time to probe_guid_3.
                        guidCenterView.setImageResource(R.drawable.probe_guid_3)
                        startFadeInGuid3()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        fadeOutGuid3Animator?.start()
    }

    private fun startFadeInGuid3() {
        if (!running) return
        if (fadeInGuid3Animator == null) {
            fadeInGuid3Animator = ObjectAnimator.ofFloat(guidCenterView, "alpha", 0f, 1f).apply {
                duration = 150
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Loops back to the left rotation, so the cycle repeats.
                        startLeftRotation()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
        fadeInGuid3Animator?.start()
    }
}
