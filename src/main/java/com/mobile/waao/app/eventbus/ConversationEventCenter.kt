/*
 * Posts a ConversationEvent with the given type on the default EventBus after logging it. It
 * returns early and posts nothing when LoginAccount.isGuest() is true.
 */
package com.mobile.waao.app.eventbus

import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.localData.LoginAccount
import org.simple.eventbus.EventBus

class ConversationEventCenter {
    companion object {
        @JvmStatic
        fun postConversationEvent(type: Int) {
            if (LoginAccount.isGuest()) return
            val conversationEvent = ConversationEvent(type)
            LogUtils.debugInfo("ConversationEvent", "sdkinit")
            EventBus.getDefault().post(conversationEvent)
        }
    }
}
