/*
 * Presents one PostReply as a comment row. Name, avatar and trimmed text are read from the reply
 * on each access, null values become empty strings, and the raw reply is exposed as data.
 */
package com.mobile.waao.mvp.model.bean.uidata

import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.ui.widget.social.CommentLayoutImpl

class UICardComment(
    override val postId: Int, private val postReply: PostReply
) : CommentLayoutImpl {
    override val userName: String get() {
        return postReply.pddUser?.apName ?: ""
    }

    override val userPhoto: String get() {
        return postReply.pddUser?.apAvatar ?: ""
    }

    override val commentText: String get() {
        return postReply.content?.trim() ?: ""
    }

    override val data: Any get() {
        return postReply
    }
}
