/*
 * Feeds a post list tied to followed accounts. It reads a paged post feed, a recommended-user
 * channel and the followed topics, and sends follow-related requests. Each method gets a Retrofit
 * service from the repository manager and returns that service's Observable unchanged. Only
 * getPostChannel uses AccountService (getFansFeeds); every other method uses CommonService. The
 * model keeps no state between calls.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.FollowAccountPostListContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.PostChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendUserChannelRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FollowAccountPostListModel extends BaseModel implements FollowAccountPostListContract.Model {
    @Inject
    public FollowAccountPostListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PostChannelRep> getPostChannel(String type, int page) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getFansFeeds(type, page);
    }

    @Override
    public Observable<RecommendUserChannelRep> getRecommendUserChannel() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getRecommendUserChannel();
    }

    /**
     * page is a String while limit is an int; both go to getFollowedTopics unchanged.
     */
    @Override
    public Observable<SuggestTopicListRep> getSuggestTopics(String page, int limit) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getFollowedTopics(page, limit);
    }

    /**
     * topicId is passed to CommonService.deletePost. The result is a raw BaseResponse, so callers
     * get no typed payload.
     */
    @Override
    public Observable<BaseResponse> unfollowAccount(int topicId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePost(topicId);
    }

    /**
     * userId is passed to CommonService.addHotPost, and the raw BaseResponse is returned.
     */
    @Override
    public Observable<BaseResponse> followUser(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addHotPost(userId);
    }
}
