/*
 * Loads the recommendation feed. loadData requests 10 "homepage" items from the model and shows
 * them on d. When refresh is true it also stores the items with LocalData, so loadCachedData can
 * show them later without a request. Both the success handler and the error handler call
 * d.hideLoading(). refresh() calls loadData(false), so it does not write the cache.
 */
package com.mobile.waao.mvp.presenter.fragment;

import android.app.Application;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.LocalData;
import com.mobile.waao.mvp.contract.DiscoverContract;
import com.mobile.waao.mvp.model.entity.aliyunvideo.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.aliyun.RecommendChannelRep;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐频道的槽函数
 *
 */
public class DiscoverPresenter extends BasePresenter<DiscoverContract.DiscoverModel, DiscoverContract.DiscoverView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.c.d appManager;

    public DiscoverPresenter(DiscoverContract.DiscoverModel model, DiscoverContract.DiscoverView rootView) {
        super(model, rootView);
    }

    /**
     * hideLoading runs whether or not the response reports success; only a successful response
     * reaches the view and, when refresh is true, the cache.
     */
    private void onRecommendLoaded(boolean refresh, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showRecommend(refresh, rep.getData().getRcLists());
            if (refresh) cacheFirstHomeData(rep.getData().getRcLists());
        }
        d.hideLoading();
        Logger.log("NOVA结果 0");
    }

    private void onRecommendError(Throwable t) throws Exception {
        Logger.log("REQUEST ERR:" + t.getMessage());
        d.hideLoading();
        Logger.log("NOVA结果 1");
    }

    public void cacheFirstHomeData(ArrayList<RecommendItem> rcLists) {
        // A null or empty list is not written, so whatever was cached before stays in place.
        if (rcLists != null && rcLists.size() > 0) {
            LocalData.getInstance().setFirstHomeData(rcLists);
        }
    }

    public void loadData(boolean refresh) {
        Logger.log("NOVA发送 LoadData isFirst = " + refresh);
        a("loadData",
                ((DiscoverContract.DiscoverModel) c).requestRecommend("homepage", refresh, 10),
                rep -> onRecommendLoaded(refresh, rep),
                t -> onRecommendError(t));
    }

    public void refresh() {
        loadData(false);
    }

    /**
     * Clears the three held references after the superclass step.
     */
    @Override
    public void e() {
        super.e();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadCachedData() {
        ArrayList<RecommendItem> firstData = LocalData.getInstance().readFirstHomeData();
        // Cached items are shown with refresh set to true; nothing is shown when the cache is null
        // or empty.
        if (firstData != null && firstData.size() > 0)
            d.showRecommend(true, firstData);
    }
}
