/*
 * Lets Dagger obtain RxPermissions for the login graph. get asks viewProvider for the
 * LoginContract View, hands it to LoginModule.provideRxPermissions, and checks that the result is
 * not null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Held so the View is resolved on each get, not at construction.
     */
    private final Provider<LoginContract.View> viewProvider;

    public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Builds a fresh RxPermissions on every call, and nothing here caches it.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static LoginModule_ProvideRxPermissionsFactory create(Provider<LoginContract.View> viewProvider) {
        return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(LoginContract.View view) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(LoginModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
