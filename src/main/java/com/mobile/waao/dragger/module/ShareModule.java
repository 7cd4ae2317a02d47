/*
 * Binds ShareContract.Model to ShareModel and makes an RxPermissions from the share view's host
 * activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ShareContract;
import com.mobile.waao.dragger.model.ShareModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ShareModule {

    @Binds
    abstract ShareContract.Model bindModel(ShareModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ShareContract.View view) {
        // Throws ClassCastException if the host activity is not a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
