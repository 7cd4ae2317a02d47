/*
 * Activity-scoped model for a user's own post lists and for post deletion. Both paged queries
 * forward the account id, cursor and size to CommonService, and deletePost forwards the post id.
 * Each method returns the service Observable for the caller to subscribe to.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MinePostCreateModel extends BaseModel implements MinePostCreateConstract.Model {
    @Inject
    public MinePostCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> getRecommendChannel(int aId, String cursor, int size) {
        // Backed by the user-timeline endpoint, with the arguments passed in the same order they
        // arrive.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserTimeline(aId,cursor,size);
    }

    @Override
    public Observable<RecommendChannelRep> getRecommendChannelPage(int aId, String cursor, int size) {
        // Takes the same arguments as getRecommendChannel but sends them to the user-likes
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserLikes(aId,cursor,size);
    }

    @Override
    public Observable<BaseResponse> deletePost(int postId) {
        // Sends only the integer post id, with no request body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePost(postId);
    }
}
