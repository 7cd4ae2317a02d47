/*
 * Produces the RxPermissions for the schedule remind screen. get reads the view from viewProvider
 * and hands it to ScheduleRemindModule.provideRxPermissions. Because that method always calls new,
 * every get on this factory yields a distinct instance, and this class keeps none.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ScheduleRemindContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleRemindModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Holds the source of the view; the view is fetched again on each get call.
   */
  private final Provider<ScheduleRemindContract.View> viewProvider;

  public ScheduleRemindModule_ProvideRxPermissionsFactory(
      Provider<ScheduleRemindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ScheduleRemindModule_ProvideRxPermissionsFactory create(
      Provider<ScheduleRemindContract.View> viewProvider) {
    return new ScheduleRemindModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ScheduleRemindContract.View view) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ScheduleRemindModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
