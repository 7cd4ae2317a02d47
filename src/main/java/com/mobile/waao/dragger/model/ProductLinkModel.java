/*
 * Sends one URL to ExhibitService.getMallItemInfo and returns the resulting Observable of
 * ProductLinkRep; nothing else is held or done.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ProductLinkContract;
import com.mobile.waao.mvp.model.api.service.ExhibitService;
import com.mobile.waao.mvp.model.entity.response.ProductLinkRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductLinkModel extends BaseModel implements ProductLinkContract.Model {
    @Inject
    public ProductLinkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The url is not parsed or validated here, so an empty or null string reaches the service
     * call.
     */
    @Override
    public Observable<ProductLinkRep> loadProductLink(String url) {
        return this.mRepositoryManager
                .obtainRetrofitService(ExhibitService.class)
                .getMallItemInfo(url);
    }
}
