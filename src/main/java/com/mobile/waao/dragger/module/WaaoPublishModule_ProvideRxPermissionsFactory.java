/*
 * Hands RxPermissions to Dagger for the publish screen. get() takes the current view from its
 * provider and passes it through the static helper to WaaoPublishModule's provider method.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaaoPublishModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<WaaoPublishContract.View> viewProvider;

  public WaaoPublishModule_ProvideRxPermissionsFactory(Provider<WaaoPublishContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Builds a new RxPermissions on each call; one instance per activity scope only holds if
    // whatever wraps this factory caches the result.
    return provideRxPermissions(viewProvider.get());
  }

  public static WaaoPublishModule_ProvideRxPermissionsFactory create(
      Provider<WaaoPublishContract.View> viewProvider) {
    return new WaaoPublishModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(WaaoPublishContract.View view) {
    // The module method must not return null; if it does, this throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(WaaoPublishModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
