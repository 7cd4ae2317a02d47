/*
 * Implements Factory so that a request for RxPermissions resolves through
 * CertAccountModule.provideRxPermissions. The View is fetched lazily from the stored provider.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CertAccountContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertAccountModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Only stored here; the View is not read until get runs.
     */
    private final Provider<CertAccountContract.View> viewProvider;

    public CertAccountModule_ProvideRxPermissionsFactory(Provider<CertAccountContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Each call makes a fresh RxPermissions. Sharing one per activity depends on scoping
        // outside this class.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static CertAccountModule_ProvideRxPermissionsFactory create(Provider<CertAccountContract.View> viewProvider) {
        return new CertAccountModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(CertAccountContract.View view) {
        // A null result throws NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(CertAccountModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
