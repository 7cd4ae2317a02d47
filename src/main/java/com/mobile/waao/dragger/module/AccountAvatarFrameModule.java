/*
 * Dagger module for the avatar frame screen: it binds the Model contract to
 * AccountAvatarFrameModel and provides an activity-scoped RxPermissions from the view's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.mobile.waao.dragger.model.AccountAvatarFrameModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountAvatarFrameModule {

    @Binds
    abstract AccountAvatarFrameContract.Model bindAccountAvatarFrameModel(AccountAvatarFrameModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AccountAvatarFrameContract.View view) {
        // The view's activity must be a FragmentActivity, or this cast throws a
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
