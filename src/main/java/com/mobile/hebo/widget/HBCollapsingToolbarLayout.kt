/*
 * Collapsing toolbar that reports to a listener when its scrims become shown or hidden. The base
 * class still handles the scrims; this class forwards only real changes.
 */
package com.mobile.hebo.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

class HBCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    private var scrimsShown = false
    private var scrimsListener: OnCollapsingToolbarScrimsListener? = null

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // The listener is called only when the shown flag flips, so repeated calls with the same
        // value stay silent.
        if (scrimsShown != shown) {
            scrimsShown = shown
            scrimsListener?.onScrimsShown(shown)
        }
    }

    fun setOnCollapsingToolbarScrimsListener(listener: OnCollapsingToolbarScrimsListener) {
        this.scrimsListener = listener
    }

    override fun onDetachedFromWindow() {
        // Clearing the listener on detach means it must be set again if the view is attached
        // again.
        scrimsListener = null
        super.onDetachedFromWindow()
    }

    interface OnCollapsingToolbarScrimsListener {
        fun onScrimsShown(shown: Boolean)
    }
}
