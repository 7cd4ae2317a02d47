/*
 * Declares the share contract, where a post id loads either share info or a share link and the
 * View shows the resulting ShareData.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.ShareData;
import com.mobile.waao.mvp.model.entity.response.ShareRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * 分享
 */
public interface ShareContract {
    interface View extends IView {
        Activity getHostActivity();

        void showErrorMessage(String errMsg);

        RxPermissions getRxPermissions();

        void showShareData(ShareData data);
    }

    interface Model extends IModel {
        /**
         * Both loads take the same int id and return the same ShareRep type.
         */
        Observable<ShareRep> loadShareInfo(int id);

        Observable<ShareRep> loadShareLink(int id);
    }
}
