/*
 * Builds RxPermissions for the Major tabs screen on demand: get pulls the view from the stored
 * Provider and hands it to the static provideRxPermissions, which delegates to MajorTabsModule and
 * rejects a null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MajorTabsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MajorTabsContract.View> viewProvider;

  public MajorTabsModule_ProvideRxPermissionsFactory(Provider<MajorTabsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static MajorTabsModule_ProvideRxPermissionsFactory create(
      Provider<MajorTabsContract.View> viewProvider) {
    return new MajorTabsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MajorTabsContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        MajorTabsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
