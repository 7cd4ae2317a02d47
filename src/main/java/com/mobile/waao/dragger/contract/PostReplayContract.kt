/*
 * Contract for a comment's replies. The model loads reply pages by post and comment or by user,
 * creates replies, and deletes, removes or restores them, each as an Observable. The view receives
 * loaded page data, single replies, reply pairs and error text.
 */
package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.bean.PostReplayData
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.response.BaseResponse
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep
import io.reactivex.Observable
import okhttp3.RequestBody

interface PostReplayContract {

    interface View : IView {
        fun showPostReplyData(postReplayDataData: PostReplayData?)
        /**
         * showPostReplyResult and showPostReply have empty default bodies; every other view
         * callback must be implemented.
         */
        fun showPostReplyResult(postId: Int, commentId: Int, replyId: Int, message: String) {}
        fun showPostReply(postReplay: PostReply){}
        /**
         * The optimistic reply is non-null but the response reply is nullable, so an implementer
         * must handle a missing response reply.
         */
        fun showPostReplyPair(optimisticReply: PostReply, response: PostReply?)
        fun showPostReplyDetail(optimisticReply: PostReply, replyContent: String?, postPraiseData:PostReplayData? )
        fun showPostReplyText(postPraiseData: PostReply, detail:String?, navigate: String?)
        fun showReplyInfo(rpi:String?, detail: String?)
        fun showReplyError(error: String?)
    }

    interface Model : IModel {
        //删除
        fun deletePostReply(itemId: Int, parentId: Int, replyId: Int): Observable<BaseResponse<java.lang.Void>>

        fun createReply(itemId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        fun createReplyThread(goodsId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        /**
         * loadPostReplies and loadRepliesPage share one signature and return type, as do
         * loadRepliesByUser and loadRepliesPageByUser. In all four, page is an Int and sort is a
         * free-form string.
         */
        fun loadPostReplies(postId: Int, commentId: Int, sort: String, page: Int): Observable<PostReplayDataRep>

        fun loadRepliesPage(postId: Int, commentId: Int, sort: String, page: Int): Observable<PostReplayDataRep>

        fun loadRepliesByUser(userId: Int, sort: String, page: Int): Observable<PostReplayDataRep>

        fun loadRepliesPageByUser(userId: Int, sort: String, page: Int): Observable<PostReplayDataRep>

        /**
         * Remove, restore and delete take three Int ids and return a BaseResponse over
         * java.lang.Void, so only the wrapper carries any information.
         */
        fun removeReply(postId: Int, commentId: Int, replyId: Int): Observable<BaseResponse<java.lang.Void>>

        fun restorePostReply(postId: Int, commentId: Int, replyId: Int): Observable<BaseResponse<java.lang.Void>>

    }

}
