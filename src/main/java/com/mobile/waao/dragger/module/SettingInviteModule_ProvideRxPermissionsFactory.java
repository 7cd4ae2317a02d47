/*
 * Creates the RxPermissions for the invite settings screen. get asks viewProvider for the view and
 * passes it to SettingInviteModule.provideRxPermissions, which calls new, so each get returns a
 * separate object. The factory itself holds only the provider.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingInviteModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is read lazily from this provider each time get runs.
   */
  private final Provider<SettingInviteContract.View> viewProvider;

  public SettingInviteModule_ProvideRxPermissionsFactory(
      Provider<SettingInviteContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SettingInviteModule_ProvideRxPermissionsFactory create(
      Provider<SettingInviteContract.View> viewProvider) {
    return new SettingInviteModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SettingInviteContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(SettingInviteModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
