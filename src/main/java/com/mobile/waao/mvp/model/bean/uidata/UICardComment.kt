package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl

/**
 * Adapts a PostReply to a comment row. A missing user, name, avatar or content becomes an empty
 * string.
 */
class UICardComment(
    override val postId: Int, private val postReply: PostReply
) : CommentLayoutImpl {
    override fun getUserName(): String {
        return postReply.pddUser?.apName ?: ""
    }

    override fun getUserPhoto(): String {
        return postReply.pddUser?.apAvatar ?: ""
    }

    override fun getCommentText(): String {
        // Leading and trailing whitespace is removed before display.
        return postReply.content?.trim() ?: ""
    }

    override fun getData(): Any {
        return postReply
    }
}
