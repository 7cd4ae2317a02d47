/*
 * Creates RxPermissions for the publish screen: get pulls the view from the stored Provider and
 * forwards it to the static provideRxPermissions, which calls PostPublishModule and throws if that
 * call returns null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostPublishContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPublishModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<PostPublishContract.View> viewProvider;

  public PostPublishModule_ProvideRxPermissionsFactory(
      Provider<PostPublishContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Every call performs a fresh lookup and construction; no instance is kept here.
    return provideRxPermissions(viewProvider.get());
  }

  public static PostPublishModule_ProvideRxPermissionsFactory create(
      Provider<PostPublishContract.View> viewProvider) {
    // Same as the constructor, offered as a static entry point.
    return new PostPublishModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PostPublishContract.View view) {
    return Preconditions.checkNotNull(
        PostPublishModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
