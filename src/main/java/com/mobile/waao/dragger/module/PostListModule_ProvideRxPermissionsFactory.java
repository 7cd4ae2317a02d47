/*
 * Produces RxPermissions for the post list screen: create stores a view Provider, and get resolves
 * it and calls provideRxPermissions, which delegates to PostListModule and checks the result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostListModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Only the provider is kept; the view is fetched on each get.
   */
  private final Provider<PostListContract.View> viewProvider;

  public PostListModule_ProvideRxPermissionsFactory(Provider<PostListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static PostListModule_ProvideRxPermissionsFactory create(
      Provider<PostListContract.View> viewProvider) {
    return new PostListModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PostListContract.View view) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PostListModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
