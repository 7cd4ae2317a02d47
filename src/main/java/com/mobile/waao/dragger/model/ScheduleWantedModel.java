/*
 * Loads one page of SaleGoodsDataRep from CalendarService.getLikedGoods and returns its
 * Observable; it keeps no state.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.mobile.waao.mvp.model.api.service.CalendarService;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleWantedModel extends BaseModel implements ScheduleWantedContract.Model {
    @Inject
    public ScheduleWantedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * vanguard_id, sorting and page are forwarded unchanged, with no range or null check.
     */
    @Override
    public Observable<SaleGoodsDataRep> loadSaleGoods(int vanguard_id, String sorting, int page) {
        return mRepositoryManager
                .obtainRetrofitService(CalendarService.class)
                .getLikedGoods(vanguard_id, sorting, page);
    }
}
