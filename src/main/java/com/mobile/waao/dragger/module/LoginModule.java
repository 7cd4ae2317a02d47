/*
 * Binds LoginContract.Model to LoginModel and provides the login screen an RxPermissions reused
 * within its ActivityScope.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.dragger.model.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel loginModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LoginContract.View view) {
        // getActivity must yield a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
