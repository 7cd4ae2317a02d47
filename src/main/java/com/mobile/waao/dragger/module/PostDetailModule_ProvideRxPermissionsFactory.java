/*
 * Builds RxPermissions for the post detail screen: get resolves the view from the held Provider
 * and passes it to the static provideRxPermissions, which calls PostDetailModule and rejects null.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PostDetailContract.View> viewProvider;

  public PostDetailModule_ProvideRxPermissionsFactory(
      Provider<PostDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Every call performs a new view lookup and builds a new RxPermissions.
    return provideRxPermissions(viewProvider.get());
  }

  public static PostDetailModule_ProvideRxPermissionsFactory create(
      Provider<PostDetailContract.View> viewProvider) {
    return new PostDetailModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PostDetailContract.View view) {
    // Throws NullPointerException carrying the message below if the module method returns null.
    return Preconditions.checkNotNull(
        PostDetailModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
