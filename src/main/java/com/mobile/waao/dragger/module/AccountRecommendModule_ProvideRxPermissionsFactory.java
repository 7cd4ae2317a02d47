/*
 * Dagger factory for the recommendation screen's RxPermissions. Each get() pulls the view from its
 * provider, passes it to AccountRecommendModule.provideRxPermissions and returns the result only
 * if it is not null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRecommendModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AccountRecommendContract.View> viewProvider;

  public AccountRecommendModule_ProvideRxPermissionsFactory(
      Provider<AccountRecommendContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static AccountRecommendModule_ProvideRxPermissionsFactory create(
      Provider<AccountRecommendContract.View> viewProvider) {
    return new AccountRecommendModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AccountRecommendContract.View view) {
    // checkNotNull raises a NullPointerException with this message when the module method returns
    // null, because the provider is not marked @Nullable.
    return Preconditions.checkNotNull(AccountRecommendModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
