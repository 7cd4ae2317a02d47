/*
 * Dagger module for the About screen that binds the Model contract to AboutModel and supplies an
 * activity-scoped RxPermissions built from the view's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AboutContract;
import com.mobile.waao.dragger.model.AboutModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AboutContract.View view) {
        // Needs getActivity() to return a FragmentActivity, and any other type fails the cast.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
