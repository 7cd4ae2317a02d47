/*
 * Declares the contract for phone-based login and account binding, driven by an SMS code or a
 * password. The View must handle loading and sending states, a countdown, SMS errors and the bound
 * profile. Every View method is abstract. Each Model call returns an RxJava Observable, and
 * bindAccount takes a caller-built okhttp RequestBody.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountBindProfile;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * account bind and phone login
 */
public interface SmsReceiverContract {
    interface View extends IView {
        Activity getHostActivity();

        void setLoading(boolean flag);

        void showErrorMessage(String message);

        void onLoginSuccess();

        /**
         * Kept separate from setSendingState, so the countdown display and the sending flag are
         * driven independently.
         */
        void startCountdown();

        void setSendingState(boolean flag);

        void showSmsError(String errMsg);

        void showBindProfile(AccountBindProfile model);

        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        /**
         * isPhoneNum, vendor and extra also appear on the register and password login calls.
         * isRegistered picks between code login for a known account and for a new one.
         */
        Observable<LoginRep> loginWithSmsCode(boolean isPhoneNum, String vendor, String phone, String code, boolean isRegistered, String extra);

        /**
         * Binding returns AccountBindRep, not LoginRep, and the View shows its profile through
         * showBindProfile.
         */
        Observable<AccountBindRep> bindAccount(RequestBody request);

        /**
         * Register and password login both return LoginRep. Only register takes the
         * isMobileNumberRegister flag.
         */
        Observable<LoginRep> registerWithSms(boolean isPhoneNum, String vendor, String phone, String password, boolean isMobileNumberRegister, String extra);

        Observable<LoginRep> loginWithSms(boolean isPhoneNum, String vendor, String phone, String password, String extra);
    }
}
