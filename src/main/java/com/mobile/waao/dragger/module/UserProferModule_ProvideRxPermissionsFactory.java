/*
 * Feeds RxPermissions to Dagger for the user-profer screen. get() obtains the view from its
 * provider and hands it through the static helper to UserProferModule's provider method.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.UserProferContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProferModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserProferContract.View> viewProvider;

  public UserProferModule_ProvideRxPermissionsFactory(Provider<UserProferContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new RxPermissions is built on every call here; sharing one instance across the activity
    // scope depends on whatever wraps this factory.
    return provideRxPermissions(viewProvider.get());
  }

  public static UserProferModule_ProvideRxPermissionsFactory create(
      Provider<UserProferContract.View> viewProvider) {
    return new UserProferModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(UserProferContract.View view) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(UserProferModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
