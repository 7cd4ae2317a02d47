/*
 * Extends RecyclerView's default item animator. After each view holder's animation finishes, it
 * logs the holder and then notifies the listener it was given.
 */
package com.mobile.waao.mvp.ui.fragment.post

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.utils.LogUtils

class PageDefaultItemAnimator(private val listener: OnItemAnimatorFinishedListener) :
    DefaultItemAnimator() {

    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAnimationFinished(viewHolder)
        LogUtils.debugInfo("PostListPage", "onAnimationFinished: $viewHolder")
        listener.onAnimatorFinished()
    }
}
