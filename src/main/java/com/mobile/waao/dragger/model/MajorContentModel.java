/*
 * Supplies the main content tab: a paged channel post list, top banners and hot channels. Each is
 * fetched from SearchService through the repository manager and returned as the service's
 * Observable without processing.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MajorContentContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MajorContentModel extends BaseModel implements MajorContentContract.Model {
    @Inject
    public MajorContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * size is a String, not an int, and goes with type and page to getChannelPosts unchanged.
     */
    @Override
    public Observable<RecommendChannelRep> getRecommendChannel(String size, String type, int page) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getChannelPosts(size, type, page);
    }

    /**
     * The banner and hot-channel calls take no arguments, so they cannot be paged or filtered from
     * here.
     */
    @Override
    public Observable<BannerBeanListRep> getBanners() {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getTopBanners();
    }

    @Override
    public Observable<HotChannelListRep> getHotChannels() {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getHotChannels();
    }
}
