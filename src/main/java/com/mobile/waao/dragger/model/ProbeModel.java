/*
 * Three read requests through CommonService: a channel's recommended posts, one page of a post's
 * comments, and a post's detail. Each method returns the service's Observable directly, and no
 * state is kept.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ProbeContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProbeModel extends BaseModel implements ProbeContract.Model {
    @Inject
    public ProbeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike loadPostReplays, which uses a page number, this passes byRefresh and an int
     * lastCreatedAt through unchanged to getPersonalRecommend.
     */
    @Override
    public Observable<RecommendChannelRep> loadChannelPosts(String channelType, boolean byRefresh, int lastCreatedAt) {
        return this.mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPersonalRecommend(
                        channelType,
                        byRefresh, lastCreatedAt
                );
    }

    /**
     * Uses the same getPostComments call as PostReplayModel.loadRepliesByUser.
     */
    @Override
    public Observable<PostReplayDataRep> loadPostReplays(int postId, String sorting, int page) {
        return this.mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPostComments(
                        postId, sorting, page
                );
    }

    @Override
    public Observable<PostDetailDataRep> loadPostDetail(int postId) {
        return this.mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPostDetail(postId);
    }
}
