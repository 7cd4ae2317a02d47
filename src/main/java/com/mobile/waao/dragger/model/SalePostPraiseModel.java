/*
 * Sends a caller-built RequestBody to CommonService: praiseSalePost goes to likeSaleGoods and
 * cancelSalePostPraise goes to likePostSale. Both return an Observable of SalePostPraiseDataRep,
 * so callers handle either result the same way.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.SalePostPraiseDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SalePostPraiseModel extends BaseModel implements SalePostPraiseContract.Model {
    @Inject
    public SalePostPraiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body is passed through unchanged; its fields are set entirely by the caller.
     */
    @Override
    public Observable<SalePostPraiseDataRep> praiseSalePost(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeSaleGoods(body);
    }

    @Override
    public Observable<SalePostPraiseDataRep> cancelSalePostPraise(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likePostSale(body);
    }
}
