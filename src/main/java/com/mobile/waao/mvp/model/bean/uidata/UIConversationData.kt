/*
 * Turns one list row, whose kind is given by viewType, into display values, taking conversation
 * data from an optional EaseUI conversation. Every getter falls back to an empty string or default
 * when easeConversationInfo or its parts are null. Name and avatar come from the EaseIM user
 * provider, looked up by conversationId(), which yields an empty string without a conversation.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.text.Spannable
import android.text.SpannableString
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseSmileUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.time.TimeUtil
import java.io.Serializable

class UIConversationData(
    val viewType: Int,
    val easeConversationInfo: EaseConversationInfo?=null,
    val message: String = ""
) : DiffDataCallback, UIConversationDataImpl, Serializable {

    /**
     * Values for viewType; the class stores whichever value is passed and does not check it.
     */
    companion object {
        const val MESSAGE_TYPE = -1
        const val CONVERSATION_TYPE = 1
        const val CONVERSATION_EMPTY_TYPE = 2
    }

    override fun getUserName(): String {
        // With no conversation this lookup is made with an empty id; a null user or a null
        // nickname gives an empty string.
        val user: EaseUser? = EaseIM.getInstance().userProvider.getUser(this.conversationId())
        return if (user != null) if (user.nickname != null) user.nickname else "" else ""
    }

    override fun getUserAvatar(): String {
        val user: EaseUser? = EaseIM.getInstance().userProvider.getUser(this.conversationId())
        return if (user != null) if (user.avatar != null) user.avatar else "" else ""
    }

    /**
     * No conversation or zero unread gives an empty label; 1 to 98 show as digits, and 99 or more
     * show "99+", e.g. 98 gives "98" but 99 gives "99+".
     */
    override fun unReadNum(): String {
        val unreadMsgCount = easeConversationInfo?.unreadMsgCount() ?: 0
        return if (unreadMsgCount == 0) ""
        else if (unreadMsgCount < 99) unreadMsgCount.toString()
        else "99+"
    }

    /**
     * Without a conversation or a last message, -1 is passed to the formatter as the time.
     */
    override fun getLastMessageTime(): String {
        val msgTime = if (easeConversationInfo?.lastMessage != null) easeConversationInfo.lastMessage.msgTime else -1L
        return TimeUtil.formatRelative(msgTime)
    }

    override fun viewType(): Int {
        return viewType
    }

    override fun messageContent(): Spannable {
        return if (easeConversationInfo != null) {
            val lastMessage: EMMessage? = easeConversationInfo.lastMessage
            EaseSmileUtils.getSmiledText(App.getInstance(), EaseCommonUtils.getMessageDigest(lastMessage, App.getInstance()))
        } else {
            SpannableString("")
        }
    }

    override fun conversationId(): String {
        return if (easeConversationInfo != null && easeConversationInfo.conversationId() != null) easeConversationInfo.conversationId() else ""
    }
}
