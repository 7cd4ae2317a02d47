/*
 * Supplies RxPermissions for the share screen: get takes the view from viewProvider and calls
 * ShareModule.provideRxPermissions. Nothing is cached here, so each get call runs the module
 * method and returns a new instance.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ShareContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is requested from this provider each time get runs.
   */
  private final Provider<ShareContract.View> viewProvider;

  public ShareModule_ProvideRxPermissionsFactory(Provider<ShareContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ShareModule_ProvideRxPermissionsFactory create(
      Provider<ShareContract.View> viewProvider) {
    return new ShareModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ShareContract.View view) {
    // If the module method returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(ShareModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
