/*
 * Activity-scoped model for a sale post detail screen. It forwards the post id to
 * CalendarService's getGoodsDetail and returns that Observable, taken from the injected repository
 * manager, unchanged.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.mobile.waao.mvp.model.api.service.CalendarService;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsItemRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalendarPostDetailModel extends BaseModel implements CalendarPostDetailContract.Model {
    @Inject
    public CalendarPostDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SaleGoodsItemRep> getSalePostDetail(int postId) {
        // Unlike CalendarContentModel, the post id here is an int.
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).getGoodsDetail(postId);
    }
}
