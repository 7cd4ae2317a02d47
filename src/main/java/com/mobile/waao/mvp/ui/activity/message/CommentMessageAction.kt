/*
 * Callback that a message row uses to report an action on its Message.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.view.View
import com.mobile.waao.mvp.model.entity.Message

interface CommentMessageAction {
    fun onItemAction(view: View?, position: Int, data: Message)
}
