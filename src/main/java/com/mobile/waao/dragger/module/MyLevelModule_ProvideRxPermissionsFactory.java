/*
 * Creates RxPermissions for the level screen by resolving a stored view Provider in get and
 * passing the view through the static provideRxPermissions, which calls MyLevelModule and checks
 * for null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MyLevelContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLevelModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MyLevelContract.View> viewProvider;

  public MyLevelModule_ProvideRxPermissionsFactory(Provider<MyLevelContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static creator, equivalent to calling the constructor with the same provider.
   */
  public static MyLevelModule_ProvideRxPermissionsFactory create(
      Provider<MyLevelContract.View> viewProvider) {
    return new MyLevelModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MyLevelContract.View view) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        MyLevelModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
