/*
 * Binds the settings contract's Model to SettingModel and creates an RxPermissions from the
 * settings view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SettingContract;
import com.mobile.waao.dragger.model.SettingModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindModel(SettingModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SettingContract.View view) {
        // This cast throws ClassCastException if the host activity is not a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
