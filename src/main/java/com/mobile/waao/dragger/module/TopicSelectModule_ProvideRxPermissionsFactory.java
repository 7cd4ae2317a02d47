/*
 * Hands RxPermissions to Dagger for the topic-select screen. get() first asks the view provider
 * for the current view, then passes it through the static helper to TopicSelectModule's provider
 * method.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicSelectModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<TopicSelectContract.View> viewProvider;

  public TopicSelectModule_ProvideRxPermissionsFactory(Provider<TopicSelectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Builds a fresh RxPermissions on every call; keeping one per activity scope has to come from
    // whatever wraps this factory.
    return provideRxPermissions(viewProvider.get());
  }

  public static TopicSelectModule_ProvideRxPermissionsFactory create(
      Provider<TopicSelectContract.View> viewProvider) {
    return new TopicSelectModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(TopicSelectContract.View view) {
    // A null result from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(TopicSelectModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
