/*
 * Declares a contract whose Model loads an AccountProfileRep Observable for a user id. The View
 * displays an AccountProfile and supplies its RxPermissions and an Activity through getActivity7.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * ================================================
 * Mine Model 、 View契约接口，方便管理
 * <p>
 * ================================================
 */
public interface MineContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        Activity getActivity7();

        void showAccountProfile(AccountProfile profile);

        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Has the same signature as AccountEditContract.Model.getAccountProfile.
         */
        Observable<AccountProfileRep> getAccountProfile(int userId);
    }
}
