/*
 * Like or unlike event for a reply. count defaults to null when not given, and source is tested
 * against the PostEventSource constants.
 */
package com.mobile.waao.app.eventbus

class PostReplayPraiseEvent(var replyId: Int,//点赞回复id
                            var postId: Int,
                            var count: Int? = null,
                            var liked: Boolean,
                            @PostEventSource val source: Int = 0//来自哪里事件数据源，0：来自创建页面，1：来自详情
) {
    fun isFromCreateSource() = source == PostEventSource.SOURCE_CREATE

    fun isFromDetailSource() = source == PostEventSource.SOURCE_DETAIL
}
