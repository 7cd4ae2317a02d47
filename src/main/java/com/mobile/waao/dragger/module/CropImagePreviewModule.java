/*
 * Supplies the crop image preview screen with its Model binding, CropImagePreviewModel, and an
 * RxPermissions shared within the ActivityScope and built from the View.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;
import com.mobile.waao.dragger.model.CropImagePreviewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CropImagePreviewModule {

    @Binds
    abstract CropImagePreviewContract.Model bindCropImagePreviewModel(CropImagePreviewModel cropImagePreviewModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CropImagePreviewContract.View view) {
        // A getActivity result that is not a FragmentActivity throws ClassCastException here.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
