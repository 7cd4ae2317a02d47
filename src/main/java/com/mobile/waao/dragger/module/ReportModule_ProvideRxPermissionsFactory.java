/*
 * Supplies an RxPermissions for the report screen: get pulls the view from viewProvider and passes
 * it to ReportModule.provideRxPermissions. This factory stores no result, so every get call asks
 * the provider again and runs the module method again.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ReportContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ReportContract.View> viewProvider;

  public ReportModule_ProvideRxPermissionsFactory(Provider<ReportContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ReportModule_ProvideRxPermissionsFactory create(
      Provider<ReportContract.View> viewProvider) {
    return new ReportModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ReportContract.View view) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null is never injected.
    return Preconditions.checkNotNull(ReportModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
