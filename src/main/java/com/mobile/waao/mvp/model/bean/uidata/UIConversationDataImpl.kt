/*
 * Declares the values a conversation row reads, each already formatted except the view type.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.text.Spannable

interface UIConversationDataImpl {
    fun getUserName(): String
    fun getUserAvatar(): String
    fun unReadNum(): String
    fun getLastMessageTime(): String
    fun viewType(): Int
    fun messageContent(): Spannable
    fun conversationId(): String
}
