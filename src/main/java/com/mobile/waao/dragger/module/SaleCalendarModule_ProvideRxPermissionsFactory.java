/*
 * Builds an RxPermissions for the sale calendar screen by taking the view from viewProvider and
 * calling SaleCalendarModule.provideRxPermissions. Each get call runs the module method again, and
 * that method creates a new RxPermissions each time.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SaleCalendarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleCalendarModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is read from this provider on each get call, not when the factory is built.
   */
  private final Provider<SaleCalendarContract.View> viewProvider;

  public SaleCalendarModule_ProvideRxPermissionsFactory(
      Provider<SaleCalendarContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SaleCalendarModule_ProvideRxPermissionsFactory create(
      Provider<SaleCalendarContract.View> viewProvider) {
    return new SaleCalendarModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SaleCalendarContract.View view) {
    // A null return throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNull(SaleCalendarModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
