/*
 * Turns a View provider into RxPermissions for the exhibition content graph. get fetches the View
 * and calls ExhibitionContentModule.provideRxPermissions via the null-checking proxy. create
 * offers a static way to build the factory.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExhibitionContentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Stored unresolved; each get asks it for the View.
     */
    private final Provider<ExhibitionContentContract.View> viewProvider;

    public ExhibitionContentModule_ProvideRxPermissionsFactory(Provider<ExhibitionContentContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Returns a new instance per call, so reuse depends on how the factory is held.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static ExhibitionContentModule_ProvideRxPermissionsFactory create(
            Provider<ExhibitionContentContract.View> viewProvider) {
        return new ExhibitionContentModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(ExhibitionContentContract.View view) {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                ExhibitionContentModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
