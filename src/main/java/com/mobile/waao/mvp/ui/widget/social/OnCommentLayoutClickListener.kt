/*
 * Callbacks for a comment row: one for the comment itself, one for its author.
 */
package com.mobile.waao.mvp.ui.widget.social

interface OnCommentLayoutClickListener {
    fun onCommentClick(data: CommentLayoutImpl)
    fun onUserClick(data: CommentLayoutImpl)
}
