/*
 * Data one comment row binds to; text, photo and name default to empty strings.
 */
package com.mobile.waao.mvp.ui.widget.social

interface CommentLayoutImpl {
    val commentText: String
    get() {
        return ""
    }

    val userPhoto: String
    get() {
        return ""
    }

    val userName: String
    get() {
        return ""
    }

    val postId: Int

    val data: Any?
}
