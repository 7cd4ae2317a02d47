/*
 * Dagger factory for the account editing screen's RxPermissions. get() takes the view from its
 * provider and routes it through the static provideRxPermissions, which calls AccountEditModule
 * and null-checks the result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AccountEditContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountEditModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AccountEditContract.View> viewProvider;

  public AccountEditModule_ProvideRxPermissionsFactory(
      Provider<AccountEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * create does nothing beyond wrapping the provider.
   */
  public static AccountEditModule_ProvideRxPermissionsFactory create(
      Provider<AccountEditContract.View> viewProvider) {
    return new AccountEditModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AccountEditContract.View view) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding allows no null.
    return Preconditions.checkNotNull(AccountEditModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
