/*
 * Lifts an image out of its layout so it can be dragged and pinched, then eases it back into
 * place. At touch start a copy of the image is added to the window's decor view at the original's
 * window position, and the original is hidden. Move and scale events from the SimpleScaleView then
 * drive that copy. At touch end a 250 ms animator moves the copy back to the original's position
 * at scale 1, removes it and shows the original again. The `scale` field builds up over a gesture
 * and is reset only when that animation ends.
 */
package com.mobile.hebo.widget.touch

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class SimpleScaleViewAttacher(
    private val activity: Activity,
    private val callback: OnScaleViewTouchEventCallback? = null
) {
    /**
     * Running scale of the cover; each event multiplies it, so factors 1.2 then 1.5 give 1.8.
     */
    private var scale = 1f
    /**
     * Ensures that onScaleStart is sent at touch end only after onScaleEnd was sent at touch
     * start.
     */
    private var touchStarted = false
    private var animator: ValueAnimator? = null

    fun getActivity() = activity
    fun getCallback() = callback

    fun endAnimation() {
        animator?.end()
    }

    fun attach(realImageView: AppCompatImageView, simpleScaleView: SimpleScaleView) {
        var coverImageView: ImageView? = null
        simpleScaleView.setEventListener { dx, dy, newScale ->
            coverImageView?.run {
                x += dx
                y += dy
                scale *= newScale.toFloat()
                scaleX = scale
                scaleY = scaleX
            }
        }
        simpleScaleView.setOnTouchStart {
            touchStarted = true
            callback?.onScaleEnd()
            // Ending a running return animation first runs its end listener. That removes the
            // previous cover, resets `scale` and shows the original before a new cover is made.
            animator?.end()
            coverImageView = AppCompatImageView(activity).apply {
                setImageDrawable(realImageView.drawable)
                val params = ViewGroup.LayoutParams(realImageView.width, realImageView.height)
                layoutParams = params
                val location = IntArray(2)
                // The original's window position is copied so the cover first appears exactly over
                // it.
                realImageView.getLocationInWindow(location)
                x = location[0].toFloat()
                y = location[1].toFloat()
                activity.window.decorView.let { it as ViewGroup }.addView(this, params)
            }
            // The original is hidden so only the movable copy is seen.
            realImageView.visibility = View.INVISIBLE
        }
        simpleScaleView.setOnTouchEnd {
            if (touchStarted) {
                callback?.onScaleStart()
                touchStarted = false
            }
            coverImageView?.let { cover ->
                if (animator == null) animator = ValueAnimator.ofFloat(1f, 0f)

                animator?.run {
                    duration = 250
                    // One animator is reused, so listeners from the previous return are cleared
                    // and only this cover's listeners run.
                    removeAllUpdateListeners()
                    removeAllListeners()
                    val location = IntArray(2)
                    // The target is read at touch end, so the cover returns to where the original
                    // now sits.
                    realImageView.getLocationInWindow(location)
                    val startX = cover.x
                    val startY = cover.y
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        // The value runs from 1 to 0, so the cover starts at its current scale and
                        // offset and ends at scale 1 on the original's location. For example,
                        // scale 2 at value 0.5 gives 1.5.
                        cover.scaleX = 1f + (scale - 1f) * value
                        cover.scaleY = cover.scaleX
                        cover.x = location[0] + (startX - location[0]) * value
                        cover.y = location[1] + (startY - location[1]) * value
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            realImageView.visibility = View.VISIBLE
                            scale = 1f
                            // Removes whatever cover the shared variable holds, then clears it so
                            // the next touch starts fresh.
                            coverImageView
                                ?.run {
                                    activity.window.decorView.let { it as ViewGroup }
                                        .removeView(this)
                                }
                            coverImageView = null
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    start()
                }

            }
        }
        simpleScaleView.setOnViewRemoved {
            // Ending the animation runs its end listener, so the cover is removed and the original
            // is shown again.
            animator?.end()
        }
    }
}
