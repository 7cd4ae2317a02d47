/*
 * Declares a recommended-accounts contract. The Model fetches a list by size and type, or sends an
 * argument-free skip request. The View shows the list with its size, hides the panel, or reports
 * messages.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountRecommendUserListInfo;
import com.mobile.waao.mvp.model.entity.response.AccountRecommendDataRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

import io.reactivex.Observable;

public interface AccountRecommendContract {

    interface Model extends IModel {

        Observable<AccountRecommendDataRep> getRecommendedAccounts(int size, int type);

        Observable<BaseResponse> skipRecommend();
    }

    interface View extends IView {
        Activity getActivity();

        /**
         * Every View callback after getActivity has an empty default, so implementers override
         * only those they use.
         */
        default void showRecommendedAccounts(int size, AccountRecommendUserListInfo info) {
        }

        default void hideRecommendPanel() {

        }

        default void showLoadFailure(String message) {
        }

        default void showActionResult(String message) {
        }
    }
}
