/*
 * Loads pages of the current account's posts, ten at a time, for one of two lists chosen by
 * listType. A value of 0 uses requestPosts, 1 uses requestMyPosts, and any other value sends no
 * request. Each page is shown on d together with its nextCursor, which the caller passes back to
 * loadPosts to fetch the next page. refresh() starts again with an empty cursor.
 */
package com.mobile.waao.mvp.presenter.fragment;

import android.app.Application;
import android.text.TextUtils;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.contract.MinePostCreateContract;
import com.mobile.waao.mvp.model.entity.response.aliyun.RecommendChannelRep;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MinePostCreatePresenter extends BasePresenter<MinePostCreateContract.MinePostCreateModel, MinePostCreateContract.MinePostCreateView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.c.d appManager;
    /**
     * Selects the request in loadPosts; any value other than 0 or 1 makes loadPosts return without
     * sending anything.
     */
    public int listType = 0;

    public MinePostCreatePresenter(MinePostCreateContract.MinePostCreateModel model, MinePostCreateContract.MinePostCreateView rootView) {
        super(model, rootView);
    }

    public void loadPosts(boolean refresh, String cursor) {
        // A non-refresh call with an empty or null cursor does nothing. For example,
        // loadPosts(false, "") sends no request, while refresh() calls loadPosts(true, "") and
        // does send one.
        if (refresh || !TextUtils.isEmpty(cursor)) {
            Observable observable;
            Consumer<RecommendChannelRep> loadedConsumer;
            Consumer<Throwable> loadErrorConsumer;
            if (listType == 0) {
                // The account ID is read from LoginAccount's current account at call time, so an
                // account must already be set.
                observable = ((MinePostCreateContract.MinePostCreateModel) c).requestPosts(LoginAccount.getInstance().getAccount().getAccountID(), cursor, 10);
                loadedConsumer = rep -> onRefreshLoaded(refresh, rep);
                loadErrorConsumer = t -> onRefreshError(t);
            } else if (listType == 1){
                observable = ((MinePostCreateContract.MinePostCreateModel) c).requestMyPosts(LoginAccount.getInstance().getAccount().getAccountID(), cursor, 10);
                loadedConsumer = rep -> onLoadMoreLoaded(refresh, rep);
                loadErrorConsumer = t -> onLoadMoreError(t);
            } else {
                return;
            }
            // The chosen observable and handlers are handed to a under the tag "loadData".
            a("loadData", observable, loadedConsumer, loadErrorConsumer);
        }
    }

    /**
     * hideLoading runs for failed responses too; only successful ones reach showPosts.
     */
    private void onRefreshLoaded(boolean refresh, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showPosts(refresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }
        d.hideLoading();
    }

    private void onRefreshError(Throwable t) throws Exception {
        Logger.log("REQUEST ERR:" + t.getMessage());
        d.hideLoading();
    }

    /**
     * Handles responses for listType 1 exactly as onRefreshLoaded does for listType 0.
     */
    private void onLoadMoreLoaded(boolean refresh, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showPosts(refresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }
        d.hideLoading();
    }

    private void onLoadMoreError(Throwable t) throws Exception {
        Logger.log("REQUEST ERR:" + t.getMessage());
        d.hideLoading();
    }

    @Override
    public void e() {
        super.e();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void refresh() {
        loadPosts(true, "");
    }

}
