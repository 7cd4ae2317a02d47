package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.FollowUserListInfo;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import io.reactivex.Observable;

public interface AccountFollowListContract {
    /**
     * Every callback except getActivity has an empty default, so a view overrides only the lists
     * it displays and ignores the rest.
     */
    interface View extends IView {

        Activity getActivity();

        default void showLoadFailure(String message) {

        }

        default void showActionResult(String message) {

        }

        default void showFollowers(int page, String keyword, FollowUserListInfo info) {

        }

        default void showFollowing(int page, String keyword, FollowUserListInfo info) {

        }

    }

    interface Model extends IModel {

        /**
         * Same signature as getFollowing, so only the method name tells followers from following.
         */
        Observable<FollowDataRep> getFollowers(int page, String keyword, int type);

        Observable<FollowDataRep> getFollowing(int page, String keyword, int type);
    }
}
