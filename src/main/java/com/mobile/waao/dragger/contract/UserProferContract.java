/*
 * Declares the contract for category preference settings, which loads a class mapping list and the
 * user's saved preference config and then saves a new config. Every View method is abstract.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.prefer.PreferBeanConfig;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ClassMappingRep;
import com.mobile.waao.mvp.model.entity.response.PreferUserConfigRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 类目偏好设置
 */
public interface UserProferContract {
    interface View extends IView {
        Activity getHostActivity();

        void hideLoading();

        void showErrorMessage(String errMsg);

        void showPreferConfig(PreferBeanConfig data);

        /**
         * Gets the whole ClassMappingRep wrapper, while showPreferConfig gets an unwrapped
         * PreferBeanConfig.
         */
        void showClassMappings(ClassMappingRep data);
    }

    interface Model extends IModel {
        Observable<ClassMappingRep> loadClassMappings();

        Observable<PreferUserConfigRep> loadPreferConfig(int id);

        /**
         * Saving sends a caller-built okhttp RequestBody and returns only a BaseResponse.
         */
        Observable<BaseResponse> savePreferConfig(RequestBody request);
    }
}
