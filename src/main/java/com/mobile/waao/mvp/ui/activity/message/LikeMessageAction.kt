/*
 * Declares a single callback that receives the clicked view, the row position and its message.
 */
package com.mobile.waao.mvp.ui.activity.message

import android.view.View
import com.mobile.waao.mvp.model.entity.Message

interface LikeMessageAction {

    fun onUserClick(v: View?, position: Int, data: Message)

}
