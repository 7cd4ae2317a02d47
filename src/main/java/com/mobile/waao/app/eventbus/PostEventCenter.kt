/*
 * Static helpers build PostEvent or PostReplayEvent instances for post creation, deletion, likes,
 * comments, replies, pinning and sharing, then log them and post them on the default EventBus.
 * Create and delete need a logged-in account that is not a guest, and they also adjust the
 * profile's post count after posting. The other helpers post without any account check. The like
 * and comment helpers clamp the number they carry so it is never negative.
 */
package com.mobile.waao.app.eventbus

import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.mvp.model.bean.PostReply
import org.simple.eventbus.EventBus

class PostEventCenter {
    companion object {
        @JvmStatic
        fun createPoster(@PostEventSource source: Int) {
            // For a guest or when no account is logged in, nothing is posted and the post count is
            // left unchanged.
            if (LoginAccount.isGuest()) return
            val loginAccount = LoginAccount.getInstance().account
            loginAccount?.let {
                // Only type, owner and source are set; postId stays -1, so isValid() is false for
                // this event.
                val postEvent = PostEvent(
                        type = PostEvent.TYPE_CREATE,
                        postUserId = it.accountID,
                        source = source
                )
                LogUtils.debugInfo("PostEvent", "createPoster " + postEvent)
                EventBus.getDefault().post(postEvent)
                // This runs after post() returns, so the profile count changes after the event is
                // sent; a null accountProfile skips it.
                it.accountProfile?.updatePostNum(1)
            }
        }

        @JvmStatic
        fun deletePoster(postId: Int, @PostEventSource source: Int) {
            if (LoginAccount.isGuest()) return
            val loginAccount = LoginAccount.getInstance().account
            loginAccount?.let {
                val postEvent = PostEvent(PostEvent.TYPE_DELETE,
                        postId = postId,
                        postUserId = it.accountID,
                        source = source
                )
                LogUtils.debugInfo("PostEvent", "deletePoster " + postEvent)
                EventBus.getDefault().post(postEvent)
                // Same order as create: the event is posted first, then the profile's post count
                // drops by one.
                it.accountProfile?.updatePostNum(-1)
            }
        }

        /**
         * 点赞/取消赞
         * @param postId 帖子id
         * @param postUserId 点赞帖子操作的用户id
         * @param liked 是否已赞过
         * @param number 赞的数量
         * @param doubleClickLiked 是否是双击點贊
         * @param source 事件源
         */
        @JvmStatic
        fun likePoster(postId: Int, postUserId: Int, liked: Boolean, number: Long, doubleClickLiked: Boolean, @PostEventSource source: Int) {
            // A double-click on a post that is already liked does nothing, so a double-click never
            // unlikes.
            if (doubleClickLiked && liked) return
            // liked is the state before the tap. For example, liked=true with number=5 gives 4 and
            // isLike=false, while liked=false with number=5 gives 6 and isLike=true.
            val num = if (liked) (number - 1) else number + 1
            val postEvent = PostEvent(PostEvent.TYPE_LIKE,
                    postId = postId,
                    postUserId = postUserId,
                    isLike = !liked,
                    number = if (num < 0) 0 else num,
                    isDoubleClickLiked = doubleClickLiked,
                    source = source
            )
            LogUtils.debugInfo("PostEvent", "likePoster " + postEvent)
            EventBus.getDefault().post(postEvent)
        }

        /**
         * 帖子评论
         * @param postId 帖子id
         * @param postUserId 评论帖子操作的用户id
         * @param number 评论的数量
         * @param source 事件源
         */
        @JvmStatic
        fun commentPoster(postId: Int, postUserId: Int, number: Long, @PostEventSource source: Int) {
            //防止返回值有问题
            val num = if (number < 0) 0 else number
            // Unlike likePoster, number is passed through unchanged apart from the clamp; for
            // example, -3 becomes 0.
            val postEvent = PostEvent(PostEvent.TYPE_COMMENT,
                    postId = postId,
                    postUserId = postUserId,
                    number = num,
                    source = source
            )
            LogUtils.debugInfo("PostEvent", "commentPoster " + postEvent)
            EventBus.getDefault().post(postEvent)
        }

        /**
         * 帖子回复
         * @param postId 帖子id
         * @param postUserId 评论帖子操作的用户id
         * @param replyUserId 回复评论、二级评论操作用户id
         * @param postCommentReply 回复内容
         * @param number 二级评论的数量
         * @param source 事件源
         */
        @JvmStatic
        fun commentPostReplay(postId: Int, postUserId: Int, replyUserId: Int = -1, postCommentReply: PostReply, number: Long = 0, @PostEventSource source: Int) {
            // Posts a PostReplayEvent rather than a PostEvent, so subscribers must listen for that
            // type; no guest or account check applies here.
            val postReplayEvent = PostReplayEvent(
                    postId = postId,
                    postUserId = postUserId,
                    replyUserId = replyUserId,
                    postCommentReply = postCommentReply,
                    number = number,
                    source = source
            )
            LogUtils.debugInfo("PostEvent", "commentPostReplay " + postReplayEvent)
            EventBus.getDefault().post(postReplayEvent)

        }

        /**
         * 帖子/评论置顶
         *
         * @param type       设置帖子类型[PostEvent.TYPE_TOP]
         * @param postId     帖子id
         * @param postUserId 评论帖子操作的用户id
         */
        @JvmStatic
        fun topSetPost(type: Int, postId: Int, postUserId: Int, @PostEventSource source: Int) {
            // type is passed through as given rather than forced to TYPE_TOP. The positional
            // arguments fill type, postId and postUserId, and number, isLike and
            // isDoubleClickLiked keep their defaults.
            val postEvent = PostEvent(type, postId, postUserId, source = source)
            LogUtils.debugInfo("PostEvent", "topSetPost " + postEvent)
            EventBus.getDefault().post(postEvent)
        }

        /**
         * 帖子分享
         *
         * @param postId 帖子id
         */
        @JvmStatic
        fun sharePost(postId: Int, @PostEventSource source: Int) {
            // Only postId and source are set; postUserId stays -1 and number stays 0.
            val postEvent = PostEvent(
                    type = PostEvent.TYPE_SHARE,
                    postId = postId,
                    source = source
            )
            LogUtils.debugInfo("PostEvent", "sharePost " + postEvent)
            EventBus.getDefault().post(postEvent)
        }
    }
}
