/*
 * Gson-mapped comment or reply tied to a message. It exposes display text that masks deleted
 * content, and supports list diffing: identity uses the three ids, and content equality also
 * checks the deleted flag and the raw text.
 */
package com.mobile.waao.mvp.model.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class MessageComment : DiffDataCallback, Serializable {



    /**
     * 帖子Id
     */
    @SerializedName("post_id")
    val postId: Int = -1

    /**
     * 评论Id
     */
    @SerializedName("comment_id")
    val commentId: Int = -1

    /**
     * 回复Id
     */
    @SerializedName("reply_id")
    val replyId: Int = -1

    @SerializedName("content")
    private val content: String = ""

    /**
     * A deleted comment shows a fixed placeholder instead of its stored content, so the
     * placeholder is never empty.
     */
    val contentText: String
        get() = if (isDeleted()) "评论已删除" else content



    /**
     * 是否被删除，true 已删除，false 未删除
     */
    @SerializedName("is_deleted")
    var deleted: Boolean = false

    fun isDeleted(): Boolean {
        return deleted
    }

    /**
     * 根据帖子、评论、回复的id来判断两个实体是否一样
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is MessageComment) {
            // Two comments are the same item only when post, comment and reply ids all match; any
            // id left at -1 matches another -1.
            other.postId == this.postId && other.commentId == this.commentId && other.replyId == this.replyId
        } else {
            super.isTheSame(other)
        }
    }

    /**
     * 确定两条评论的所有字段是否一样
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is MessageComment) {
            // This compares raw content rather than contentText, so two deleted comments with
            // different stored text still differ.
            other.postId == this.postId &&
                    other.commentId == this.commentId &&
                    other.replyId == this.replyId &&
                    other.deleted == this.deleted &&
                    TextUtils.equals(other.content, this.content)
        } else {
            super.isContentsTheSame(other)
        }
    }
}
