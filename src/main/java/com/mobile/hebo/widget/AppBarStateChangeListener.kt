/*
 * Turns AppBarLayout offset callbacks into three coarse states: fully expanded, fully collapsed,
 * or in between. Subclasses receive onStateChanged only when the state actually changes, not on
 * every offset.
 */
package com.mobile.hebo.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first callback at a partial offset reports nothing.
     */
    private var currentState: State = State.IDLE

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentState = when {
            // An offset of zero means the bar is fully expanded.
            verticalOffset == 0 -> {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Offsets are zero or negative; with a scroll range of 300, an offset of -300 gives
            // COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

}
