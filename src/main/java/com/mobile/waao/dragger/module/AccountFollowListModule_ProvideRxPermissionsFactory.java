/*
 * Supplies RxPermissions for the follow list screen: get() resolves the view, calls
 * AccountFollowListModule.provideRxPermissions and null-checks what it returns.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFollowListModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AccountFollowListContract.View> viewProvider;

  public AccountFollowListModule_ProvideRxPermissionsFactory(
      Provider<AccountFollowListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing here caches the result, so each call builds a new RxPermissions from the view's
    // activity.
    return provideRxPermissions(viewProvider.get());
  }

  public static AccountFollowListModule_ProvideRxPermissionsFactory create(
      Provider<AccountFollowListContract.View> viewProvider) {
    return new AccountFollowListModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AccountFollowListContract.View view) {
    // A null from the module method throws a NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(AccountFollowListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
