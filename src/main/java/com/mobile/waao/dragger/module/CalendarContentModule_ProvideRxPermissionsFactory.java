/*
 * Dagger factory for the calendar content screen's RxPermissions: get() resolves the view from its
 * provider, calls CalendarContentModule.provideRxPermissions and null-checks the result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarContentModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<CalendarContentContract.View> viewProvider;

  public CalendarContentModule_ProvideRxPermissionsFactory(
      Provider<CalendarContentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing in this factory caches, so each get() calls the module method again.
    return provideRxPermissions(viewProvider.get());
  }

  public static CalendarContentModule_ProvideRxPermissionsFactory create(
      Provider<CalendarContentContract.View> viewProvider) {
    return new CalendarContentModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(CalendarContentContract.View view) {
    // Throws a NullPointerException with this message if the module returns null, as the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(CalendarContentModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
