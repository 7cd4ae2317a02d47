/*
 * Activity-scoped model that fetches monthly sale listings by passing the type id, page, cursor
 * and size straight to CalendarService's getSaleMonths.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MonthSaleContract;
import com.mobile.waao.mvp.model.api.service.CalendarService;
import com.mobile.waao.mvp.model.entity.response.SaleMonthsRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MonthSaleModel extends BaseModel implements MonthSaleContract.Model {
    @Inject
    public MonthSaleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SaleMonthsRep> getSaleMonths(int typeId, int page, String cursor, int size) {
        // Both a page number and a cursor are forwarded. This class neither chooses between them
        // nor validates either, so any defaults come from the caller.
        return mRepositoryManager.obtainRetrofitService(CalendarService.class).getSaleMonths(typeId,page,cursor,size);
    }
}
