/*
 * Activity-scoped model for post list screens. All of its calls go through CommonService: search
 * results, related videos, user and topic post pages, post detail, edit permission and several
 * post actions. Several list methods fix the page size at 10, so callers supply only ids, tab
 * strings and cursors; the other methods forward their arguments unchanged.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.PostListContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendVideoListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PostListModel extends BaseModel implements PostListContract.Model {
    @Inject
    public PostListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> loadSearchPosts(String keyword, boolean simple, int page) {
        // Sends the keyword, the simple flag and the page number, in that order, to the
        // personal-recommend endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPersonalRecommend(keyword, simple, page);
    }

    @Override
    public Observable<RecommendVideoListRep> loadVideoList(int videoId) {
        // Loads videos related to the given video id in one unpaged request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRelatedVideos(videoId);
    }

    @Override
    public Observable<BaseResponse> sendPostCollect(int postId) {
        // Sends the post id to the deletePost endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePost(postId);
    }

    @Override
    public Observable<BaseResponse> submitPostAction(int postId, RequestBody requestBody) {
        // Forwards the id and the caller-built body to setPostTop.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setPostTop(postId,requestBody);
    }

    @Override
    public Observable<PostDetailDataRep> loadPostDetail(int postId) {
        // Same detail request as in PostDetailModel, keyed by post id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostDetail(postId);
    }

    @Override
    public Observable<RecommendChannelRep> loadChannelList(int aId, String aTab) {
        // The tab string fills the cursor position of getUserTimeline, and the size is fixed at
        // 10. A call with id 7 and tab "t" therefore sends (7, "t", 10).
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserTimeline(aId,aTab,10);
    }

    @Override
    public Observable<RecommendChannelRep> loadChannelPostsByTag(int aId, String aTab) {
        // Sends the same (id, tab, 10) arguments as loadChannelList, but to the user-likes
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserLikes(aId,aTab,10);
    }

    @Override
    public Observable<RecommendChannelRep> loadChannelPosts(int filterId, String mTab, String mCursor) {
        // Forwards the filter id, tab and cursor with a fixed size of 10 to the topic-posts
        // endpoint. Changing the page size means editing this constant and the two above it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTopicPosts(filterId,mTab,mCursor,10);
    }

    @Override
    public Observable<BaseResponse> sendPostReport(int postId) {
        // Calls addHotPost with the post id only.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addHotPost(postId);
    }

    @Override
    public Observable<BaseResponse> sendPostTop(int postId) {
        // Calls removeHotPost with the post id only.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).removeHotPost(postId);
    }

    @Override
    public Observable<EditAllowedRep> loadEditAllowed(int postId) {
        // Returns the server's edit-permission reply for the post.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostEditAllowed(postId);
    }

    @Override
    public Observable<BaseResponse> submitPostUpdate(int id, RequestBody requestBody) {
        // Passes the id and the prepared body to the setHotPostTop endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setHotPostTop(id,requestBody);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
