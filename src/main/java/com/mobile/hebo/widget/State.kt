/*
 * Three states: expanded, collapsed and idle.
 */
package com.mobile.hebo.widget

enum class State {
    EXPANDED, COLLAPSED, IDLE
}
