/*
 * Connects the invite settings contract to SettingInviteModel and creates an RxPermissions from
 * the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.mobile.waao.dragger.model.SettingInviteModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SettingInviteModule {

    @Binds
    abstract SettingInviteContract.Model bindModel(SettingInviteModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SettingInviteContract.View view) {
        // If the host activity is not a FragmentActivity, this cast throws ClassCastException.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
