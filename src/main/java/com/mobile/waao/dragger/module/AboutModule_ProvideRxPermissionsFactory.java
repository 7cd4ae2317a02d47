/*
 * Dagger factory that supplies RxPermissions for the About screen: get() resolves the view from
 * its provider, calls AboutModule.provideRxPermissions, and checks the result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.AboutContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AboutContract.View> viewProvider;

  public AboutModule_ProvideRxPermissionsFactory(Provider<AboutContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static AboutModule_ProvideRxPermissionsFactory create(
      Provider<AboutContract.View> viewProvider) {
    return new AboutModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AboutContract.View view) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(AboutModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
