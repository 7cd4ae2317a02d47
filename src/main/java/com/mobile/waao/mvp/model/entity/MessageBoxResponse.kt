package com.mobile.waao.mvp.model.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MessageBoxResponse : Serializable {


    @SerializedName("total_unread_count")
    var totalUnreadCount: Int = 0
        private set

    @SerializedName("inbox_list")
    val messageBoxList: MutableList<MessageBox> = mutableListOf()


    /**
     * Matches on inbox_id and returns the first match, or null when no box has that type.
     */
    fun findMessageBox(type: String): MessageBox? {
        return this.messageBoxList.find {
            TextUtils.equals(it.type, type)
        }
    }


    /**
     * Uses the server's total_unread_count, not the sum of each box's unreadCount.
     */
    fun hasUnreadMessage(): Boolean {
        return this.totalUnreadCount > 0
    }


    /**
     * These values are compared with inbox_id through findMessageBox.
     */
    companion object {

        /**
         * 自建消息信箱类型： 评论（帖子作者被别人评论 / 评论下有人回复）
         */
        const val TYPE_COMMENT = "comment"

        /**
         * 自建消息信箱类型： 点赞（帖子被赞 / 评论被赞）
         */
        const val TYPE_LIKE = "like"

        /**
         * 自建消息信箱类型： @我的
         */
        const val TYPE_AT_USER = "at_user"

        /**
         * 自建消息信箱类型： 被关注
         */
        const val TYPE_FOLLOW = "follow"

        /**
         * 自建消息信箱类型： 系统
         */
        const val TYPE_SYSTEM = "audit"

        /**
         * 自建消息信箱类型： 审核
         */
        const val TYPE_AUDIT = "system"
    }


}
