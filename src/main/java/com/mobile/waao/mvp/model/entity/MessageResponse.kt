/*
 * Holds one page of messages parsed from JSON; nextCursor defaults to null and messageList starts
 * empty.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageResponse : Serializable {
    @SerializedName("next_cursor")
    var nextCursor: String? = null
        private set
    @SerializedName("message_list")
    val messageList: List<Message> = ArrayList()
}
