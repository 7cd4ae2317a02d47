/*
 * Turns a Provider of the Mine view into RxPermissions instances: each get call reads the current
 * view, passes it to MineModule.provideRxPermissions and returns the non-null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Held rather than resolved, so the view is looked up only when get runs.
   */
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideRxPermissionsFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(
      Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MineContract.View view) {
    // A null from the module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        MineModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
