/*
 * Produces RxPermissions for the major content graph. get fetches the MajorContentContract View
 * from viewProvider and passes it to MajorContentModule.provideRxPermissions, and the static proxy
 * checks that result for null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MajorContentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MajorContentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Queried on each get, so the View need not exist when the factory is created.
     */
    private final Provider<MajorContentContract.View> viewProvider;

    public MajorContentModule_ProvideRxPermissionsFactory(Provider<MajorContentContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Each call builds a new instance, with no caching here.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static MajorContentModule_ProvideRxPermissionsFactory create(Provider<MajorContentContract.View> viewProvider) {
        return new MajorContentModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(MajorContentContract.View view) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(MajorContentModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
