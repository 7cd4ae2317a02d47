/*
 * Supplies RxPermissions to Dagger for the user home page. get() pulls a view from the injected
 * provider and routes it through the static helper to UserHomePageModule's provider method.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserHomePageModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserHomePageContract.View> viewProvider;

  public UserHomePageModule_ProvideRxPermissionsFactory(Provider<UserHomePageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call asks the provider for a view and creates a new RxPermissions; reuse within the
    // activity scope has to come from a caller that caches the result.
    return provideRxPermissions(viewProvider.get());
  }

  public static UserHomePageModule_ProvideRxPermissionsFactory create(
      Provider<UserHomePageContract.View> viewProvider) {
    return new UserHomePageModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserHomePageContract.View view) {
    // Turns a null from the module method into a NullPointerException with this message.
    return Preconditions.checkNotNull(UserHomePageModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
