/*
 * Loads the goods of one exhibition page by page. getSaleGoods forwards id, type and page
 * unchanged to CalendarService's getExhibition, using the inherited repository manager, and
 * returns its Observable.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.mobile.waao.mvp.model.api.service.CalendarService;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExhibitionContentModel extends BaseModel implements ExhibitionContentContract.Model {
    @Inject
    public ExhibitionContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type is a free String passed as-is; nothing here limits it to known values.
     */
    @Override
    public Observable<SaleGoodsDataRep> getSaleGoods(int id, String type, int page) {
        return mRepositoryManager.obtainRetrofitService(CalendarService.class)
                .getExhibition(id, type, page);
    }
}
