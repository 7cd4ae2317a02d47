/*
 * Hands Dagger RxPermissions for the conversation graph. get resolves the View through
 * viewProvider, calls ConversationModule.provideRxPermissions, and passes the result through a
 * null check.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ConversationContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Kept for lazy lookup, so the View is resolved on each get and not at construction.
     */
    private final Provider<ConversationContract.View> viewProvider;

    public ConversationModule_ProvideRxPermissionsFactory(Provider<ConversationContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static ConversationModule_ProvideRxPermissionsFactory create(Provider<ConversationContract.View> viewProvider) {
        // Same as calling the constructor directly.
        return new ConversationModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(ConversationContract.View view) {
        // A null result throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(ConversationModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
