/*
 * Activity-scoped model that supplies data for a tabbed screen. Each method obtains the
 * SearchService Retrofit interface from the inherited repository manager and returns its
 * Observable unchanged, so subscribing, threading and error handling are left to the caller.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MajorTabsModel extends BaseModel implements MajorTabsContract.Model {
    @Inject
    public MajorTabsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HotChannelListRep> getHotChannelList() {
        // Takes no paging or filter arguments and requests the hot-channel list from
        // SearchService.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getHotChannels();
    }

    @Override
    public Observable<BannerBeanListRep> getBannerList() {
        // Uses the same service as the hot channels but calls its top-banner endpoint.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getTopBanners();
    }
}
