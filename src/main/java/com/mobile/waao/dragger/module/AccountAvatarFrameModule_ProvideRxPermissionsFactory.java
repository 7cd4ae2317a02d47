/*
 * Supplies RxPermissions for the avatar frame screen on Dagger's behalf. Each get() resolves the
 * view, passes it to AccountAvatarFrameModule.provideRxPermissions and rejects a null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountAvatarFrameModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Holds the view provider, which is read only when get() runs, not at construction.
   */
  private final Provider<AccountAvatarFrameContract.View> viewProvider;

  public AccountAvatarFrameModule_ProvideRxPermissionsFactory(
      Provider<AccountAvatarFrameContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static AccountAvatarFrameModule_ProvideRxPermissionsFactory create(
      Provider<AccountAvatarFrameContract.View> viewProvider) {
    return new AccountAvatarFrameModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AccountAvatarFrameContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message, as the
    // provider is not @Nullable.
    return Preconditions.checkNotNull(AccountAvatarFrameModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
