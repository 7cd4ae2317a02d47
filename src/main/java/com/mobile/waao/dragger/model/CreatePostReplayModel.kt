/*
 * Implements the reply-creation model by forwarding each call unchanged to a CommonService
 * Retrofit interface obtained from the injected repository manager. Plain methods go to post
 * endpoints and Thread variants go to goods endpoints, at the same three depths. The class keeps
 * no state of its own, and Dagger provides it within activity scope.
 */
package com.mobile.waao.dragger.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mobile.waao.dragger.contract.CreatePostReplayContract
import com.mobile.waao.mvp.model.api.service.CommonService
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class CreatePostReplayModel @Inject
constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), CreatePostReplayContract.Model {

    override fun createPostReply(postId: Int, requestBody: RequestBody): Observable<CreatePostCommentDataRep> {
        // The service is looked up on every call rather than kept in a field. The Observable
        // returned is the service's own, with no scheduling or mapping added here.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createPostComment(postId,requestBody)
    }

    override fun createPostReplyThread(postId: Int, requestBody: RequestBody): Observable<CreatePostCommentDataRep> {
        // The interface names this parameter goodsId; here, under the name postId, it is passed
        // straight to createGoodsComment.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createGoodsComment(postId,requestBody)
    }


    override fun createCommentReply(
        postId: Int,
        commentId: Int,
        requestBody: RequestBody
    ): Observable<CreatePostCommentDataRep> {
        // For a reply on a comment, postId and commentId go to createPostReply in that same order.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createPostReply(postId,commentId,requestBody)
    }

    override fun createCommentReplyThread(
        postId: Int,
        commentId: Int,
        requestBody: RequestBody
    ): Observable<CreatePostCommentDataRep> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createGoodsReply(postId,commentId,requestBody)
    }

    override fun createReplyToReply(
        postId: Int,
        commentId: Int,
        commentReplayId: Int,
        requestBody: RequestBody
    ): Observable<CreatePostCommentDataRep> {
        // The argument order postId, commentId, commentReplayId must match the service method's
        // order. All three are Int, so a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createPostReplyToReply(postId,commentId,commentReplayId,requestBody)
    }

    override fun createReplyToReplyThread(
        postId: Int,
        commentId: Int,
        commentReplayId: Int,
        requestBody: RequestBody
    ): Observable<CreatePostCommentDataRep> {
        // The same three ids go, in the same order, to the goods reply-to-reply endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).createGoodsReplyToReply(postId,commentId,commentReplayId,requestBody)

    }

    // Annotated for ON_PAUSE of an observed lifecycle; its body is empty, so a pause triggers
    // nothing here.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }
}
