/*
 * Gson-mapped notification that wraps optional sender, post, comment, replied-to comment and
 * generic payload objects. Getters turn these into display strings and ids for like, follow, at,
 * comment and system views, using empty string or -1 when parts are missing. Identity and content
 * checks for list diffing delegate to each nested object's own isContentsTheSame.
 */
package com.mobile.waao.mvp.model.entity

import android.text.Html
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback

import java.io.Serializable

class Message : DiffDataCallback, Serializable {

    /**
     * 消息生成时间
     */
    @SerializedName("create_time")
    var createTime: Long = 0

    /**
     * 发出该条消息的用户
     */
    @SerializedName("from_user")
    var fromUser: MessageFromUser? = null
        private set

    /**
     * 与消息关联的作品
     */
    @SerializedName("post")
    var post: MessagePost? = null
        private set

    /**
     * 被回复的评论
     */
    @SerializedName("target_comment")
    var targetComment: MessageComment? = null
        private set

    /**
     * 与消息关联的评论
     */
    @SerializedName("comment")
    var comment: MessageComment? = null
        private set

    /**
     * 通用消息类型
     */
    @SerializedName("common_message")
    var commonMessage: MessageCommon? = null
        private set


    /**
     * 根据消息id来判断两个实体是否一样
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is Message) {
            // Identity rests only on messageId, so two messages that both lack an id (both empty)
            // count as the same item.
            TextUtils.equals(other.messageId, this.messageId)
        } else {
            super.isTheSame(other)
        }
    }

    /**
     * 确定两条消息的所有字段是否一样
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // Each nested object must be non-null on both sides. If either side lacks fromUser, post,
        // comment, targetComment or commonMessage, the early return gives false, even when both
        // lack it.
        return if (other is Message) {
            (other.fromUser?.isContentsTheSame(fromUser ?: return false) ?: return false) &&
                    (other.post?.isContentsTheSame(post ?: return false) ?: return false) &&
                    (other.comment?.isContentsTheSame(comment ?: return false) ?: return false) &&
                    (other.targetComment?.isContentsTheSame(targetComment ?: return false) ?: return false) &&
                    (other.commonMessage?.isContentsTheSame(commonMessage ?: return false) ?: return false) &&
                    other.createTime == createTime
        } else {
            super.isContentsTheSame(other)
        }
    }

    /**
     * 消息Id
     */
    @SerializedName("message_id")
    val messageId: String = ""


    /************************
     *
     * 点赞消息相关的计算属性
     *
     *************************/

    fun getFromUserAvatar(): String {
        return this.fromUser?.avatar ?: ""
    }

    fun getFromUserId(): Int {
        return this.fromUser?.userId ?: -1
    }

    fun getFromUserName(): String {
        return this.fromUser?.name ?: ""
    }

    fun getFollowTitle(): String {
        return "关注了你 ·${TimeUtil.formatRelative(this.createTime)}"
    }

    fun getPostCover(): String {
       return this.post?.coverUrl ?: ""
    }

    fun getLikeTitle(): String {
        // A like on a message that carries either comment object is treated as a comment like;
        // otherwise it is a post like.
        return if (hasComment()) {
            //赞了评论
            "喜欢了你的评论"
        } else {
            //赞了作品
            "喜欢了你的作品"
        }
    }


    /**
     * 赞描述
     */
    fun getLikeDescription(): String {
        var contentText = ""
        // The replied-to comment's text wins when it is non-empty; a deleted target still yields
        // its placeholder text, because contentText is never empty then.
        if (!TextUtils.isEmpty(targetComment?.contentText)){
            // 如果被回复的评论内容存在 则使用该评论信息
            contentText = targetComment?.contentText ?: ""
        } else {
            // 否则使用主评论的信息
            contentText = comment?.contentText ?: ""
        }

        return contentText
    }

    /************************
     *
     * @ 消息相关的计算属性
     *
     *************************/

    /**
     * @描述
     */
    fun getAtDescription(): String {
        return this.commonMessage?.content ?: ""
    }


    /************************
     *
     * 评论消息相关的计算属性
     *
     *************************/

    /**
     * 评论
     */
    fun getCommentTitle(): String {
        return comment?.contentText ?: ""
    }

    /**
     * 被回复的内容
     */
    fun getCommentDescription(): String {
        return targetComment?.contentText ?: ""
    }

    /**
     * True when either comment object is present; a reply is only detected by targetComment
     * through hasCommentReplay.
     */
    fun hasComment(): Boolean = (targetComment != null || comment != null)

    /**
     * 是否有回复
     */
    fun hasCommentReplay(): Boolean = targetComment != null

    /**
     * 有回复时取评论id 无回复时取回复id
     */
    fun getCommentId(): Int {
        // Both branches read the comment object, not targetComment: with a reply present this
        // returns comment's commentId, and otherwise comment's replyId, -1 when missing.
        return if (this.hasCommentReplay()) { // 有回复
            this.comment?.commentId ?: -1
        } else {
            this.comment?.replyId ?: -1
        }
    }

    fun getCommentReplayId(): Int {
        // The reply id is only reported when a replied-to comment exists; otherwise it is -1.
        return if (hasCommentReplay()) this.comment?.replyId ?: -1 else -1
    }

    fun getCommentTip(): String {
        return if (hasCommentReplay()) "回复了你的评论" else "评论了你的作品"
    }

    fun getCommentTime(): String {
        // A createTime of 0 means no time, so an empty string is shown instead of a relative time.
        return if (this.createTime == 0L) "" else  TimeUtil.formatRelative(this.createTime)
    }

    fun isAuthor(): Boolean {
        // The sender counts as author when their id matches the post's author id and is not the -1
        // placeholder.
        return this.fromUser?.userId == this.post?.userId && this.fromUser?.userId != -1
    }

    fun getLikeTime(): String {
        return if (this.createTime == 0L) "" else TimeUtil.formatRelative(this.createTime)
    }

    //---------------------系统通知消息(审核等)----------------------//

    fun getSystemTitle(): String {
        return commonMessage?.title ?: ""
    }

    fun getSystemContent(): String {
        return commonMessage?.content ?: ""
    }

    /**
     * 按html渲染系统消息内容，渲染失败时返回原文
     */
    fun getSystemContentAsHtml(): CharSequence {
        return try {
            // The single-argument fromHtml is used; if rendering throws, the plain system content
            // is returned instead.
            Html.fromHtml(getSystemContent())
        }catch (e: Exception) {
            e.printStackTrace()
            getSystemContent()
        }
    }

    fun getSystemTime(): String {
        // The time comes from the generic payload, not from the message's own createTime.
        val time = commonMessage?.createTime ?: 0L
        return if (time == 0L) "" else TimeUtil.formatRelative(time)
    }
}
