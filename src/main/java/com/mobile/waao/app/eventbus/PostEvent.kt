/*
 * Immutable payload for post actions, tagged by one of the TYPE_ constants, with helpers that
 * classify the event by owner, source and validity.
 */
package com.mobile.waao.app.eventbus

import com.mobile.waao.app.localData.LoginAccount

class PostEvent @JvmOverloads constructor(val type: Int, val postId: Int = -1, val postUserId: Int = -1,
                val number: Long = 0,//点赞数量、或者评论数量
                val isLike: Boolean = false,//是否喜欢点赞
                val isDoubleClickLiked: Boolean = false,//是否双击点赞
                @PostEventSource
                val source: Int = 0//来自哪里事件数据源，0：来自创建页面，1：来自详情
) {

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_DELETE = -1
        const val TYPE_LIKE = 1
        const val TYPE_COMMENT = 2
        const val TYPE_TOP = 3
        const val TYPE_SHARE = 4
    }

    /**
     * Returns false when no account is logged in; otherwise true only if the account ID equals
     * postUserId.
     */
    fun isOwnPost(): Boolean {
        val account = LoginAccount.getInstance().account
        return account != null && account.accountID == postUserId
    }

    fun isFromCreateSource() = source == PostEventSource.SOURCE_CREATE

    /**
     * Events built by createPoster keep the default postId of -1, so they report invalid.
     */
    fun isValid() = postId != -1

    fun isFromDetailSource() = source == PostEventSource.SOURCE_DETAIL

    /**
     * The type and source fields are left out of this text.
     */
    override fun toString(): String {
        return "postId：$postId, postUserId：$postUserId, " +
                "number：$number, " +
                "like：$isLike, " +
                "doubleClickLiked：$isDoubleClickLiked"
    }
}
