/*
 * Binds the splash contract's Model to SplashModel and creates an RxPermissions from the splash
 * view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SplashContract;
import com.mobile.waao.dragger.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindModel(SplashModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SplashContract.View view) {
        // The cast throws ClassCastException if the host activity is not a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
