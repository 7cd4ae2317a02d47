/*
 * Defines an account-editing contract. The Model loads a profile by user id and updates it from a
 * caller-built request body, both as Observables of AccountProfileRep. The View reports the
 * updated profile with a message, or an error.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * ================================================
 * 编辑社交账号提供的 Model 、 View契约接口，方便管理
 * <p>
 * ================================================
 */
public interface AccountEditContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        RxPermissions getRxPermissions();

        /**
         * Has an empty default, so a view that does not override it drops hints silently.
         */
        default void showHint(String message) {
        }

        Activity getActivity();

        /**
         * Also an empty default, so only showProfileUpdated and showError must be implemented to
         * receive results.
         */
        default void showAccountProfile(AccountProfile profile) {

        }

        void showProfileUpdated(AccountProfile profile, String message);

        void showError(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<AccountProfileRep> getAccountProfile(int userId);

        Observable<AccountProfileRep> updateAccountProfile(RequestBody body);
    }
}
