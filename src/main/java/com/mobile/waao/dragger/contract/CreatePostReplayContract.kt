package com.mobile.waao.dragger.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.mobile.waao.mvp.model.bean.PostReply
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep
import io.reactivex.Observable
import okhttp3.RequestBody

interface CreatePostReplayContract {

    /**
     * Neither callback has a default body, so every implementer must provide both.
     */
    interface View : IView {
        override fun getActivity(): Activity
        fun showPostReplyResult(postId: Int, commentId: Int, replyId: Int, result: String)
        fun showPostReply(postReply: PostReply)
    }


    interface Model : IModel {

        fun createPostReply(postId: Int, requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        fun createCommentReply(postId: Int, commentId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        fun createReplyToReply(postId: Int, commentId: Int, commentReplayId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        /**
         * The Thread variants take the same arguments as their plain counterparts.
         * CreatePostReplayModel sends them to the goods endpoints instead of the post ones.
         */
        fun createPostReplyThread(goodsId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        fun createCommentReplyThread(postId: Int, commentId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>

        fun createReplyToReplyThread(postId: Int, commentId: Int, commentReplayId: Int,requestBody: RequestBody):Observable<CreatePostCommentDataRep>
    }

}
