/*
 * Callbacks for taps on an account or its follow button in a followed-post list item.
 */
package com.mobile.waao.mvp.ui.fragment.home

import android.view.View

import com.mobile.waao.mvp.model.bean.uidata.UIFollowPostData

interface OnFollowAccountPostAction {
    fun onAccountClick(view: View, position: Int, data: UIFollowPostData)
    fun onFollowButtonClick(view: View, position: Int, data: UIFollowPostData)
}
