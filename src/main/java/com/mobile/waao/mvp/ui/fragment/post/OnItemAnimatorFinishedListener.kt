/*
 * A single callback that is invoked when an item animation has finished.
 */
package com.mobile.waao.mvp.ui.fragment.post

interface OnItemAnimatorFinishedListener {

    fun onAnimatorFinished()
}
