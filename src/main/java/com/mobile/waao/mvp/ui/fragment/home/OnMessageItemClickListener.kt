/*
 * Callback for a tap on a message list item.
 */
package com.mobile.waao.mvp.ui.fragment.home

import com.mobile.waao.mvp.model.bean.uidata.UIMessageData

interface OnMessageItemClickListener {
    fun onMessageItemClick(message: UIMessageData)
}
