/*
 * Resolves RxPermissions for the create post replay graph. get takes the View from viewProvider
 * and delegates to the module's static method. proxyProvideRxPermissions lets other code call the
 * same checked path without a factory instance.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CreatePostReplayContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostReplayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<CreatePostReplayContract.View> viewProvider;

    public CreatePostReplayModule_ProvideRxPermissionsFactory(Provider<CreatePostReplayContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Not memoized: every call returns a new RxPermissions.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static CreatePostReplayModule_ProvideRxPermissionsFactory create(Provider<CreatePostReplayContract.View> viewProvider) {
        return new CreatePostReplayModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(CreatePostReplayContract.View view) {
        // checkNotNull throws NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(CreatePostReplayModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
