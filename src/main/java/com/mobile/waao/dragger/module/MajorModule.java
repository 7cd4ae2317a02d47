package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorContract;
import com.mobile.waao.dragger.model.MajorModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

/**
 * Binds the major model and provides RxPermissions for the major view.
 */
@dagger.Module
public abstract class MajorModule {

    @Binds
    abstract MajorContract.Model bindMajorModel(MajorModel majorModel);



    /**
     * Uses getActivity on the view. The result must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MajorContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
