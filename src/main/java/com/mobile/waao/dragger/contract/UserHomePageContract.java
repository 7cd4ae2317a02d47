/*
 * Declares the contract for a user's home page, which loads the account profile by id and pages
 * through the account's posts. showAccountPosts and showFollowError are optional no-ops. The other
 * View methods must be implemented. The Model returns RxJava Observables of AccountProfileRep and
 * RecommendChannelRep.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UserHomePageContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void showErrorMessage(String message);

        /**
         * isInit marks a first load. error comes with the data, so one callback reports a page or
         * its failure.
         */
        default void showAccountPosts(boolean isInit, ArrayList<RecommendItem> recommendItems, String error) {

        }

        void showAccountProfile(AccountProfile data);

        default void showFollowError(String message){

        }
    }

    interface Model extends IModel {
        Observable<AccountProfileRep> loadAccountProfile(int id);

        /**
         * Posts are filtered by a type string and paged by page number.
         */
        Observable<RecommendChannelRep> loadAccountPosts(int id, String type, int page);
    }
}
