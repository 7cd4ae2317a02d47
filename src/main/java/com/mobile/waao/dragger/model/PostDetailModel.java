/*
 * Activity-scoped model behind a post detail screen. Each method obtains CommonService from the
 * repository manager and returns one Retrofit Observable, covering the post itself, related posts,
 * paged comments, edit permission and several post actions. Actions that carry extra data take a
 * RequestBody the caller has already built; the rest send only the post id.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.PostDetailContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PostDetailModel extends BaseModel implements PostDetailContract.Model {
    @Inject
    public PostDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PostDetailDataRep> loadPostDetail(int postId) {
        // Loads the full detail record for one post id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostDetail(postId);
    }

    @Override
    public Observable<RecommendChannelRep> loadRecommendChannels(int postId) {
        // Fetches posts related to the given post. This is a single request with no paging
        // arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRelatedPosts(postId);
    }

    @Override
    public Observable<BaseResponse> sendPostLike(int postId) {
        // Sends the post id to CommonService's deletePost endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePost(postId);
    }

    @Override
    public Observable<BaseResponse> updatePost(int postId, RequestBody requestBody) {
        // Forwards the id and the caller-built body to the setPostTop endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setPostTop(postId,requestBody);
    }

    @Override
    public Observable<PostReplayDataRep> loadPostReplays(int postId, String cursor, int size) {
        // Pages through the post's comments with the caller's cursor and size.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostComments(postId, cursor, size);
    }

    @Override
    public Observable<BaseResponse> sendPostCollect(int postId) {
        // Calls the addHotPost endpoint with the post id only.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addHotPost(postId);
    }

    @Override
    public Observable<BaseResponse> sendPostReport(int postId) {
        // Calls the removeHotPost endpoint with the post id only.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).removeHotPost(postId);
    }

    @Override
    public Observable<BaseResponse> submitPostAction(int postId, RequestBody requestBody) {
        // Passes the id and the prepared body to the setHotPostTop endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setHotPostTop(postId,requestBody);
    }

    @Override
    public Observable<EditAllowedRep> loadEditAllowed(int postId) {
        // Asks the server whether the post may be edited and returns its EditAllowedRep reply.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostEditAllowed(postId);
    }
}
