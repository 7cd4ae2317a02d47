/*
 * Creates RxPermissions for the topic category screen. get fetches the view from viewProvider and
 * calls TopicCategoryModule.provideRxPermissions, which calls new, so every get returns a new
 * object and this class caches nothing.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicCategoryModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * This provider is asked for the view on every get call.
   */
  private final Provider<TopicCategoryContract.View> viewProvider;

  public TopicCategoryModule_ProvideRxPermissionsFactory(
      Provider<TopicCategoryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static TopicCategoryModule_ProvideRxPermissionsFactory create(
      Provider<TopicCategoryContract.View> viewProvider) {
    return new TopicCategoryModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(TopicCategoryContract.View view) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(TopicCategoryModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
