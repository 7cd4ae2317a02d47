/*
 * Declares the login contract. The Model requests an SMS code and can log in by password, log in
 * by code, or register by code, each as an Observable. The View reports errors, moves to the main
 * screen, and sets the agreement checkbox state.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void showError(String message);

        void goToMain();

        void setAgreementChecked(boolean isChecked);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes a type string along with the country code and phone number.
         */
        Observable<GetPhoneSMSCodeRep> getPhoneSmsCode(String countryCode, String phoneNum, String type);

        Observable<LoginRep> loginByPassword(boolean agreement, String countryCode, String phoneNum, String password, String deviceId);

        /**
         * loginByCode and registerByCode share one signature, including the isExists flag, and
         * differ only in name.
         */
        Observable<LoginRep> loginByCode(boolean agreement, String countryCode, String phoneNum, String smsCode, boolean isExists, String deviceId);

        Observable<LoginRep> registerByCode(boolean agreement, String countryCode, String phoneNum, String smsCode, boolean isExists, String deviceId);
    }

}
