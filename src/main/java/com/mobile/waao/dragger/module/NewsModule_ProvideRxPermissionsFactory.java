/*
 * Supplies RxPermissions for the news screen: get asks the stored Provider for the view and hands
 * it to provideRxPermissions, which delegates to NewsModule and refuses a null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.NewsContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Resolved lazily on each get call, so the view must be available by then.
   */
  private final Provider<NewsContract.View> viewProvider;

  public NewsModule_ProvideRxPermissionsFactory(Provider<NewsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static NewsModule_ProvideRxPermissionsFactory create(
      Provider<NewsContract.View> viewProvider) {
    return new NewsModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(NewsContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        NewsModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
