/*
 * Gives Dagger RxPermissions for the exhibit brand list graph. get reads the ExhibitContract View
 * from viewProvider and passes it to ExhibitBrandListActivityModule.provideRxPermissions through
 * the null-checking proxy.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ExhibitContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExhibitBrandListActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Read on each get, so the View is not needed when the factory is built.
     */
    private final Provider<ExhibitContract.View> viewProvider;

    public ExhibitBrandListActivityModule_ProvideRxPermissionsFactory(Provider<ExhibitContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // No caching: each call returns a new RxPermissions.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static ExhibitBrandListActivityModule_ProvideRxPermissionsFactory create(Provider<ExhibitContract.View> viewProvider) {
        return new ExhibitBrandListActivityModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(ExhibitContract.View view) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(ExhibitBrandListActivityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
