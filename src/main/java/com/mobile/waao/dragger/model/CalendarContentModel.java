/*
 * Activity-scoped model for the sale calendar content. It asks CalendarService, obtained from the
 * injected repository manager, for the goods on sale in one month and returns that Observable
 * unchanged.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.mobile.waao.mvp.model.api.service.CalendarService;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalendarContentModel extends BaseModel implements CalendarContentContract.Model {
    @Inject
    public CalendarContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SaleGoodsDataRep> getSaleGoods(int year, int month, String postId, int accountId) {
        // All four values are forwarded in the same order, where postId is a String and accountId
        // is an int, and no checks are made on the year or month.
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).getSaleCalendar(year, month, postId, accountId);
    }
}
