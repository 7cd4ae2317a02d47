/*
 * Provides RxPermissions for the settings screen by passing the view from viewProvider to
 * SettingModule.provideRxPermissions. The factory keeps no result, so each get call builds a new
 * instance.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SettingContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Each get call fetches the view from here again.
   */
  private final Provider<SettingContract.View> viewProvider;

  public SettingModule_ProvideRxPermissionsFactory(Provider<SettingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SettingModule_ProvideRxPermissionsFactory create(
      Provider<SettingContract.View> viewProvider) {
    return new SettingModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SettingContract.View view) {
    // A null return throws NullPointerException here with this message.
    return Preconditions.checkNotNull(SettingModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
