/*
 * Produces RxPermissions for the month sale screen: create wraps a view Provider, and get resolves
 * the view and calls the static provideRxPermissions, which forwards to MonthSaleModule and
 * verifies the result is not null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MonthSaleContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthSaleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MonthSaleContract.View> viewProvider;

  public MonthSaleModule_ProvideRxPermissionsFactory(
      Provider<MonthSaleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call repeats the lookup and construction; the factory holds only the provider, not a
    // built instance.
    return provideRxPermissions(viewProvider.get());
  }

  public static MonthSaleModule_ProvideRxPermissionsFactory create(
      Provider<MonthSaleContract.View> viewProvider) {
    return new MonthSaleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MonthSaleContract.View view) {
    return Preconditions.checkNotNull(
        MonthSaleModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
