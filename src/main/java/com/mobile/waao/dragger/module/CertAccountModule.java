/*
 * Maps the cert account contract Model to CertAccountModel and gives the cert account screen an
 * activity-scoped RxPermissions built from its View.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.dragger.model.CertAccountModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CertAccountModule {
    @Binds
    abstract CertAccountContract.Model bindCertAccountModel(CertAccountModel certAccountModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CertAccountContract.View view) {
        // The View's getActivity result is cast to FragmentActivity, and any other type throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
