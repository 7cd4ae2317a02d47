/*
 * Supplies an RxPermissions for the Major screen by fetching the view from a Provider and passing
 * it to MajorModule.provideRxPermissions. create builds the factory, get runs the lookup, and the
 * static method can be called directly with a view.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MajorContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MajorModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MajorContract.View> viewProvider;

  public MajorModule_ProvideRxPermissionsFactory(Provider<MajorContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Every call looks up the view again and builds a new RxPermissions; nothing is cached here.
    return provideRxPermissions(viewProvider.get());
  }

  public static MajorModule_ProvideRxPermissionsFactory create(
      Provider<MajorContract.View> viewProvider) {
    return new MajorModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MajorContract.View view) {
    return Preconditions.checkNotNull(
        MajorModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
