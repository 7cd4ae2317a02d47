/*
 * Supplies RxPermissions for the account security screen to Dagger: get() resolves the view, calls
 * AccountSecurityModule.provideRxPermissions and rejects a null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AccountSecurityContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSecurityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AccountSecurityContract.View> viewProvider;

  public AccountSecurityModule_ProvideRxPermissionsFactory(
      Provider<AccountSecurityContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static AccountSecurityModule_ProvideRxPermissionsFactory create(
      Provider<AccountSecurityContract.View> viewProvider) {
    // create only wraps the provider, and the view is not requested until get() runs.
    return new AccountSecurityModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AccountSecurityContract.View view) {
    // A null from the module method throws a NullPointerException with this message, since the
    // binding is non-nullable.
    return Preconditions.checkNotNull(AccountSecurityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
