/*
 * Reply event with mutable fields. source is checked against this class's own SOURCE_ constants,
 * which share the values 0 and 1 with PostEventSource.
 */
package com.mobile.waao.app.eventbus

import com.mobile.waao.mvp.model.bean.PostReply

class PostReplayEvent(var postId: Int,
                      var postUserId: Int,
                      var replyUserId: Int = -1,
                      var postCommentReply: PostReply,
                      var number: Long = 0,
                      @PostEventSource val source: Int = 0//来自哪里事件数据源，0：来自创建页面，1：来自详情
) {
    companion object {
        const val SOURCE_CREATE = 0
        const val SOURCE_DETAIL = 1
    }

    fun isFromCreateSource() = source == PostReplayEvent.SOURCE_CREATE

    fun isFromDetailSource() = source == PostReplayEvent.SOURCE_DETAIL
}
