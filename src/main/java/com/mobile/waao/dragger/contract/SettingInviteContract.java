/*
 * Declares the contract for showing who invited the account and for submitting an invite code.
 * Every View method is abstract.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.account.InviterInfo;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.InviterInfoRep;

import io.reactivex.Observable;

public interface SettingInviteContract {
    interface View extends IView {
        Activity getHostActivity();

        void showInviterInfo(InviterInfo data);

        void hideLoading();

        void showErrorMessage(String errMsg);
    }

    interface Model extends IModel {
        /**
         * Loads an InviterInfoRep by id, an extra string and a page number.
         */
        Observable<InviterInfoRep> loadInviterInfo(int id, String extra, int page);

        /**
         * Submitting a code returns only a BaseResponse, so the View learns the outcome through
         * showErrorMessage or a later showInviterInfo.
         */
        Observable<BaseResponse> submitInviteCode(int id, String code);
    }
}
