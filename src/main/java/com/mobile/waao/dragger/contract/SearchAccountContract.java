/*
 * Declares the contract for searching accounts, where the View shows a RecommendUser list or an
 * empty state and the Model returns an RxJava Observable of FollowDataRep. All View methods are
 * abstract, including the empty-view show and hide pair.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * 账号查询
 */
public interface SearchAccountContract {
    interface View extends IView {
        Activity getActivity2();

        RxPermissions getRxPermissions();

        void showAccounts(List<RecommendUser> data);

        void showEmptyView();

        void hideEmptyView();
    }

    interface Model extends IModel {
        /**
         * keyword, id and type are all sent together, and the same FollowDataRep type is used by
         * the other user searches.
         */
        Observable<FollowDataRep> searchAccounts(String keyword, int id, int type);
    }
}
