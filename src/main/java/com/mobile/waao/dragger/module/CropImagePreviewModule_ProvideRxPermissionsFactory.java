/*
 * Builds RxPermissions for the crop image preview screen. viewProvider is queried on each get, and
 * the View goes to CropImagePreviewModule.provideRxPermissions. The static proxy refuses a null
 * result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CropImagePreviewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropImagePreviewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * The View is looked up lazily through this provider, never at construction.
     */
    private final Provider<CropImagePreviewContract.View> viewProvider;

    public CropImagePreviewModule_ProvideRxPermissionsFactory(Provider<CropImagePreviewContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Builds a fresh instance on every call, and this class keeps no cache.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static CropImagePreviewModule_ProvideRxPermissionsFactory create(Provider<CropImagePreviewContract.View> viewProvider) {
        return new CropImagePreviewModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(CropImagePreviewContract.View view) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(CropImagePreviewModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
