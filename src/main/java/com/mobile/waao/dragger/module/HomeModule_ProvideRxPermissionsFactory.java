/*
 * Supplies RxPermissions for the home graph. It fetches the HomeContract View from viewProvider on
 * each get and passes it to HomeModule.provideRxPermissions through the null-checking proxy.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.HomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<HomeContract.View> viewProvider;

    public HomeModule_ProvideRxPermissionsFactory(Provider<HomeContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Makes a new instance on each call, and this class does not cache it.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static HomeModule_ProvideRxPermissionsFactory create(Provider<HomeContract.View> viewProvider) {
        return new HomeModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(HomeContract.View view) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(HomeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
