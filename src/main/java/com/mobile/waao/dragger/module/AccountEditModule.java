/*
 * Dagger module for the account editing screen that binds the Model contract to AccountEditModel
 * and provides RxPermissions for the view's activity under the activity scope.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.dragger.model.AccountEditModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountEditModule {

    @Binds
    abstract AccountEditContract.Model bindAccountEditModel(AccountEditModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AccountEditContract.View view) {
        // Casts the view's activity, so it must be a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
