/*
 * Builds the RxPermissions for the SMS receiver screen by passing the view from viewProvider to
 * SmsReceiverModule.provideRxPermissions. Since that method calls new and this class stores
 * nothing, each get call returns a different RxPermissions.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsReceiverModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view comes from this provider again on every get call.
   */
  private final Provider<SmsReceiverContract.View> viewProvider;

  public SmsReceiverModule_ProvideRxPermissionsFactory(
      Provider<SmsReceiverContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SmsReceiverModule_ProvideRxPermissionsFactory create(
      Provider<SmsReceiverContract.View> viewProvider) {
    return new SmsReceiverModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SmsReceiverContract.View view) {
    // A null from the module method causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SmsReceiverModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
