/*
 * Model behind DiscoverContract that forwards a recommended-channel request to ApiService and
 * returns the resulting RecommendChannelRep observable unchanged, so the caller does the
 * subscribing.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.DiscoverContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.aliyun.RecommendChannelRep;

import io.reactivex.Observable;

public class DiscoverModel extends BaseModel implements DiscoverContract.DiscoverModel {
    public DiscoverModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> getRecommendChannels(String partition, boolean isRefreshMode, int val) {
        // ApiService is fetched through a_5.a on every call, and all three arguments pass through
        // in the order received with no checks.
        return a_5.a(ApiService.class).getRecommendChannels(partition, isRefreshMode,val);
    }

}
