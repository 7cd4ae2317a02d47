/*
 * Gson-mapped inbox entry with its type, unread count, latest message and update time, plus an
 * unread badge label.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class MessageBox : DiffDataCallback, Serializable {

    /**
     * 消息类型
     */
    @SerializedName("inbox_id")
    val type: String = ""

    /**
     * 未读数
     */
    @SerializedName("unread_count")
    var unreadCount: Int = 0

    /**
     * 最近一条信息
     */
    @SerializedName("message")
    var message: Message? = null
        private set


    /**
     * 最近一条消息的更新时间
     */
    @SerializedName("update_time")
    var updateTime: Long = 0
        private set



    fun getUnReadCountText(): String {
        return when {
            // The badge caps at "99+" (150 gives "99+"), hides at 0, and otherwise shows the
            // number, so 5 gives "5".
            this.unreadCount > 99 -> "99+"

            this.unreadCount == 0 -> ""

            else -> unreadCount.toString()
        }
    }
}
