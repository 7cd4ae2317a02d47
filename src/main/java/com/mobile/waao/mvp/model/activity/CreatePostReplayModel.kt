/*
 * Model side of posting replies. Each method obtains the Retrofit ApiService from the repository
 * manager and returns that service's Observable as is, so subscribing and handling errors are left
 * to the caller. The three methods differ only in the target: a post, a comment on a post, or a
 * reply under a comment. The request body is passed through as given.
 */
package com.mobile.waao.mvp.model.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mobile.waao.mvp.contract.CreatePostReplayContract
import com.mobile.waao.mvp.model.api.service.ApiService
import com.mobile.waao.mvp.model.entity.response.aliyun.CreatePostCommentDataRep
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * @description 发表回复的Model层
 */
class CreatePostReplayModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), CreatePostReplayContract.Model {

    override fun createPostComment(postID: Int, requestBody: RequestBody): Observable<CreatePostCommentDataRep> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).createPostComment(postID, requestBody)
    }

    override fun createCommentReplay(postId: Int, commentId: Int, requestBody: RequestBody): Observable<CreatePostCommentDataRep> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).createCommentReplay(postId, commentId, requestBody)
    }

    override fun createPostReplay(postId: Int, commentId: Int, commentReplayId: Int, requestBody: RequestBody): Observable<CreatePostCommentDataRep> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java).createPostReplay(postId, commentId, commentReplayId, requestBody)
    }

    /**
     * Registered for the pause lifecycle event, but it does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }
}
