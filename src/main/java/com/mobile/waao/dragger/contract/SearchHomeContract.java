/*
 * Declares a contract for searching channels by keyword, type, an extra string and a page number,
 * with an empty state on the View side.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface SearchHomeContract {
    interface View extends IView {
        void showEmptyView();

        void hideEmptyView();

        Activity getActivity2();

        RxPermissions getRxPermissions();

        /**
         * Unlike most contracts here, the View gets the whole RecommendChannelRep wrapper instead
         * of an unwrapped list.
         */
        void showChannelResult(boolean isNext, RecommendChannelRep data);
    }

    interface Model extends IModel {
        Observable<RecommendChannelRep> searchChannels(String keyword, String type, String extra, int page);
    }
}
