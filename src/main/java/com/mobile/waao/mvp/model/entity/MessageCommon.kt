/*
 * Gson-mapped generic or system message with title, content, deep link and creation time. It is
 * used in list diffing, where title, content and link form its identity and creation time is added
 * for content equality.
 */
package com.mobile.waao.mvp.model.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class MessageCommon : DiffDataCallback, Serializable {

    /**
     * 消息标题
     */
    @SerializedName("title")
    val title: String = ""

    /**
     * 消息内容
     */
    @SerializedName("content")
    val content: String = ""


    /**
     * 消息中的深度链接
     */
    @SerializedName("deep_link")
    val deepLink: String = ""


    /**
     * 消息创建时间
     */
    @SerializedName("create_time")
    var createTime: Long = 0
        private set

    /**
     * 根据内容、标题和深度链接来判断两个实体是否一样
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        // There is no id field, so identity comes from content, title and deep link together; two
        // messages that match on all three are treated as one item.
        return if (other is MessageCommon) {
            TextUtils.equals(other.content, this.content)
                    && TextUtils.equals(other.title, this.title)
                    && TextUtils.equals(other.deepLink, this.deepLink)

        } else {
            super.isTheSame(other)
        }
    }

    /**
     * 确定两条消息的所有字段是否一样
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // This is the identity check plus createTime, so a resent message with the same text but a
        // new time diffs as a content change.
        return if (other is MessageCommon) {
            TextUtils.equals(other.content, this.content)
                    && TextUtils.equals(other.title, this.title)
                    && TextUtils.equals(other.deepLink, this.deepLink)
                    && other.createTime == this.createTime
        } else {
            super.isContentsTheSame(other)
        }
    }
}
