/*
 * Lifts a TextureView out of its parent into the activity's decor view while a SimpleScaleView
 * reports a touch, moves and scales it with the gesture, and on release animates it back and
 * reinserts it. The attacher's fields carry state between the callbacks: touch start records the
 * parent and the lifted view, scale events build up minScale, and the return animation's end
 * resets minScale to 1 and puts the view back.
 */
package com.mobile.hebo.widget.touch

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.TextureView
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Wrapper to [TextureView] for zooming based on the simple scale gesture.
 */
class SimpleScaleTextureViewAttacher(val activity: Activity) {

  private var animator: ValueAnimator? = null
  /**
   * Holds the current accumulated scale rather than a lower bound; it starts at 1 and is reset
   * when the return animation ends.
   */
  private var minScale = 1f
  private var maxScale = 3f
  private var parentGroup: ViewGroup? = null

  // Attaches the texture view to the scale view's gesture callbacks
  fun attach(videoTextureView: TextureView?, simpleScaleView: SimpleScaleView?) {
    var tempTextureView: TextureView? = null

    /**
     * Pass touch events to the attached view to zoom and pan
     */
    simpleScaleView?.let {
      // Events that arrive before a touch start, or after the view has been restored, are ignored
      // because the lifted view is null then.
      it.eventListener = scale@{ deltaX: Float, deltaY: Float, scaleFactor: Double ->
        if (tempTextureView == null) return@scale
        tempTextureView?.run {
          x += deltaX
          y += deltaY

          // Scale compounds multiplicatively and is capped, e.g. 1.5 times a factor of 1.4 gives
          // 2.1, while 1.5 times 2.5 gives 3.75, which is cut to 3.
          val newScale = (minScale * scaleFactor.toFloat()).coerceAtMost(maxScale)
          if (minScale < maxScale) {
            minScale = newScale
            scaleX = minScale
            scaleY = scaleX
          }
        }
      }
    }

    /**
     * Touch on start, immediately layout popup view
     */
    simpleScaleView?.let {
      // Ending a running return animation first puts the view back in its parent before it is
      // lifted again.
      it.onTouchStart = {
        animator?.end()

        val w = videoTextureView!!.width
        val h = videoTextureView.height
        val params = ViewGroup.LayoutParams(w, h)
        val location = IntArray(2)
        videoTextureView.getLocationInWindow(location)
        tempTextureView = videoTextureView

        tempTextureView?.layoutParams = params
        tempTextureView?.x = location[0].toFloat()
        tempTextureView?.y = location[1].toFloat()

        if (videoTextureView.parent is ViewGroup) {
          // The parent is remembered so the view can be re-added on release; it must be removed
          // first because a view can have only one parent.
          parentGroup = videoTextureView.parent as ViewGroup
          parentGroup?.removeView(tempTextureView)
        }

        // Move the view into the window's decor view at the same position
        val decorView: ViewGroup = activity.window.decorView as ViewGroup
        decorView.addView(tempTextureView, params)
      }
    }

    /**
     * Touch end, animate the view back and return it to its original parent
     */
    simpleScaleView?.let {
      it.onTouchEnd = {
        if (tempTextureView != null) {
          if (animator == null) {
            // The animator is created once and reused, so old listeners are cleared before new
            // ones are added.
            animator = ValueAnimator.ofFloat(1f, 0f)
          }

          animator?.duration = 250
          animator?.removeAllUpdateListeners()
          animator?.removeAllListeners()

          val location = IntArray(2)
          simpleScaleView!!.getLocationInWindow(location)

          val startX = simpleScaleView.x
          val startY = simpleScaleView.y

          animator?.interpolator = AccelerateDecelerateInterpolator()
          animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The value runs from 1 to 0, so the scale moves from minScale to 1, e.g. minScale 3
            // at value 0.5 gives 2; the position moves the same way from the scale view's x and y
            // to its window location.
            val iv = (minScale - 1f) * value + 1f
            val ivX = value * (startX - location[0]) + location[0]
            val ivY = (startY - location[1]) * value + location[1]
            tempTextureView?.run {
              scaleX = iv
              scaleY = iv
              x = ivX
              y = ivY
            }
          }

          animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
              minScale = 1f
              tempTextureView?.let {
                val decorView: ViewGroup = activity.window.decorView as ViewGroup
                decorView.removeView(it)

                val params = ViewGroup.LayoutParams(-1, -1)
                // The view is reinserted at index 0 with match-parent size.
                parentGroup?.addView(it, 0, params)
              }
              tempTextureView = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
          })
          animator?.start()
        }
      }
    }

    /**
     * View removed, finish any running animation
     */
    simpleScaleView?.let {
      it.onViewRemoved = {
        animator?.end()
      }
    }
  }

  /**
   * end() jumps to the final values and runs onAnimationEnd, so the view is returned to its parent
   * at once.
   */
  fun cancelAnimation() {
    animator?.end()
  }
}
