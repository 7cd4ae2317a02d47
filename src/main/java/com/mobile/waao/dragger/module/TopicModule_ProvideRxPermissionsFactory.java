/*
 * Supplies RxPermissions for the topic screen by passing the view from viewProvider to
 * TopicModule.provideRxPermissions. No result is kept here, so each get call makes a new instance.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.TopicContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is requested from here each time get runs.
   */
  private final Provider<TopicContract.View> viewProvider;

  public TopicModule_ProvideRxPermissionsFactory(Provider<TopicContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static TopicModule_ProvideRxPermissionsFactory create(
      Provider<TopicContract.View> viewProvider) {
    return new TopicModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(TopicContract.View view) {
    // A null return from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(TopicModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
