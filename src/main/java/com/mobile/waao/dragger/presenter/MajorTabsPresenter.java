/*
 * Feeds the home tab's banner strip and hot channel list from the model to the view. Banners are
 * shown from a shared cache on the first load only and then requested again. A successful reply
 * overwrites both the cache and the view, while banner errors are dropped. Channel results go
 * straight to the view, and either a failed response or a thrown error ends in showError.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.app.sington.AppHomeTabDataRepository;
import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.mobile.waao.mvp.model.bean.BannerBean;
import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MajorTabsPresenter extends com.jess.arms.mvp.BasePresenter<MajorTabsContract.Model, MajorTabsContract.View> {

    @Inject
    public MajorTabsPresenter(MajorTabsContract.Model model, MajorTabsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set false by the first loadBanner call, so only that call reads the cache.
     */
    private boolean firstLoad = true;

    public void loadBanner() {
        // on the first call, show the cached banners before the request returns
        if(firstLoad){
            firstLoad = false;
            BannerBeanListRep object = (BannerBeanListRep) AppHomeTabDataRepository.getCached("LOCAL_HOT_POST_BANNER_LIST_V2");
            if(object != null){
                List<BannerBean> list = object.getData().getBannerList();
                mRootView.showBanners(list);
            }
        }
        // Sent even after cached banners were shown, so the view may receive showBanners twice,
        // with the cached list first.
        request("loadBanner", mModel.getBannerList(), this::onBannerLoaded, MajorTabsPresenter::ignoreError);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    private void onBannerLoaded(BannerBeanListRep rep) throws Exception {
        if(rep.isSuccess()){
            // Only a successful reply is cached, so a failed one leaves the last good list in
            // place.
            AppHomeTabDataRepository.putCached("LOCAL_HOT_POST_BANNER_LIST_V2", rep);
            mRootView.showBanners(rep.getData().getBannerList());
        }
    }

    public void loadDiscoveryCategory() {
        request("loadDiscoveryCategory", mModel.getHotChannelList(), this::onCategoryLoaded, this::onCategoryError);
    }

    private void onCategoryLoaded(HotChannelListRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showHotChannels(rep.getData().getRcLists());
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void onCategoryError(Throwable throwable) throws Exception {
        mRootView.showError(throwable.getMessage());
    }
}
