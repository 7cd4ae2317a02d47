/*
 * Creates the RxPermissions for the schedule wanted screen by taking the view from viewProvider
 * and calling ScheduleWantedModule.provideRxPermissions. A new instance is made on every get call,
 * since the module method calls new and nothing here caches it.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleWantedModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * This provider is queried again each time get runs.
   */
  private final Provider<ScheduleWantedContract.View> viewProvider;

  public ScheduleWantedModule_ProvideRxPermissionsFactory(
      Provider<ScheduleWantedContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ScheduleWantedModule_ProvideRxPermissionsFactory create(
      Provider<ScheduleWantedContract.View> viewProvider) {
    return new ScheduleWantedModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ScheduleWantedContract.View view) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of returning it.
    return Preconditions.checkNotNull(ScheduleWantedModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
