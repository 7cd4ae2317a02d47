/*
 * Creates RxPermissions for the RecommendUserSearch screen: create wraps a view Provider, and get
 * resolves the view on each call and forwards it to the static provideRxPermissions, which
 * delegates to RecommendUserSearchModule.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.RecommendUserSearchContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendUserSearchModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  /**
   * Only this provider is stored; no RxPermissions is cached.
   */
  private final Provider<RecommendUserSearchContract.View> viewProvider;

  public RecommendUserSearchModule_ProvideRxPermissionsFactory(
      Provider<RecommendUserSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RecommendUserSearchModule_ProvideRxPermissionsFactory create(
      Provider<RecommendUserSearchContract.View> viewProvider) {
    return new RecommendUserSearchModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(RecommendUserSearchContract.View view) {
    // A null from the module is turned into a NullPointerException carrying the message below, so
    // get never returns null.
    return Preconditions.checkNotNull(
        RecommendUserSearchModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
