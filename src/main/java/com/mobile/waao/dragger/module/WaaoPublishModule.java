/*
 * Binds the publish model interface to WaaoPublishModel and supplies RxPermissions for the publish
 * screen, one per activity scope, built from the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.dragger.model.WaaoPublishModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WaaoPublishModule {

    @Binds
    abstract WaaoPublishContract.Model bindWaaoPublishModel(WaaoPublishModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(WaaoPublishContract.View view){
        // The cast throws ClassCastException if the host activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }
}
