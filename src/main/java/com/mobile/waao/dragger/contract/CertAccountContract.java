/*
 * Declares an account certification contract. The Model fetches certification data for an int
 * account type and submits a certification request that takes no arguments. The View toggles a
 * progress indicator, shows a boolean status, and shows a CertAccountResult.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.CertAccountResult;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CertAccountRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface CertAccountContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void showCertProgress();

        void hideCertProgress();

        void showCertStatus(boolean isCert);

        void showCertResult(CertAccountResult result);
    }

    interface Model extends IModel {
        Observable<CertAccountRep> fetchCertAccount(int accountType);

        Observable<BaseResponse> submitCertAccount();
    }
}
