/*
 * Activity-scoped model for post praise actions. Both methods send a caller-built RequestBody
 * through CommonService and return an Observable of PostPraiseDataRep, leaving subscription to the
 * caller.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PostPraiseModel extends BaseModel implements PostPraiseContract.Model {
    @Inject
    public PostPraiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PostPraiseDataRep> praisePost(RequestBody requestBody) {
        // Posts the body to CommonService's likePost endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).likePost(requestBody);
    }

    @Override
    public Observable<PostPraiseDataRep> cancelPostPraise(RequestBody requestBody) {
        // Posts the body to the likeGoodsPost endpoint. The reply type is the same
        // PostPraiseDataRep as for praisePost.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).likeGoodsPost(requestBody);
    }
}
