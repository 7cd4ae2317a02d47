/*
 * Declares the contract for paged post search results, shown as RecommendItem lists with an empty
 * state. The Model returns an RxJava Observable of RecommendChannelRep.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 文章查询
 */
public interface SearchPostContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        void showEmptyView();

        void hideEmptyView();

        Activity getActivity2();

        /**
         * isNext separates an appended page from a first result set.
         */
        void showPostResult(boolean isNext, ArrayList<RecommendItem> recommendItems);
    }

    interface Model extends IModel {
        /**
         * accountId is a String here, not an int.
         */
        Observable<RecommendChannelRep> searchPosts(String accountId, String type, int page);
    }
}
