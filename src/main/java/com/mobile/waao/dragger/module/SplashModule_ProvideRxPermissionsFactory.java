/*
 * Provides RxPermissions for the splash screen by handing the view from viewProvider to
 * SplashModule.provideRxPermissions. The factory holds only the provider, so each get call
 * produces a new instance.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Each get call reads the view from this provider again.
   */
  private final Provider<SplashContract.View> viewProvider;

  public SplashModule_ProvideRxPermissionsFactory(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SplashModule_ProvideRxPermissionsFactory create(
      Provider<SplashContract.View> viewProvider) {
    return new SplashModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SplashContract.View view) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(SplashModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
