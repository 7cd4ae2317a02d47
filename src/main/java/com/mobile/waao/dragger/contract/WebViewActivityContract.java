/*
 * Declares the MVP contract for a web view screen, where the View only supplies its host Activity
 * and RxPermissions and the Model adds nothing beyond IModel.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface WebViewActivityContract {

    //前台调用服务方法
    //需要显示的内容由调用方法返回的数据确定
    interface View extends IView {
        Activity getHostActivity();

        RxPermissions getRxPermissions();
    }

    //后台提供服务方法，唯一暴露后台的就是API接口返回的数据类型
    interface Model extends IModel {
    }
}
