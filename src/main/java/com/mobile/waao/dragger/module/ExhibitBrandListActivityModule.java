/*
 * Binds ExhibitContract.Model to ExhibitModel and builds an ActivityScope RxPermissions from the
 * ExhibitContract View's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ExhibitContract;
import com.mobile.waao.dragger.model.ExhibitModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ExhibitBrandListActivityModule {

    @Binds
    abstract ExhibitContract.Model bindExhibitModel(ExhibitModel exhibitModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ExhibitContract.View view) {
        // The cast throws ClassCastException unless getActivity returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
