/*
 * Provides the RxPermissions for the search screen by passing the view from viewProvider to
 * SearchModule.provideRxPermissions. There is no caching in this class: each get call fetches the
 * view and builds a new RxPermissions.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.SearchContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is fetched from here again on every get call.
   */
  private final Provider<SearchContract.View> viewProvider;

  public SearchModule_ProvideRxPermissionsFactory(Provider<SearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SearchModule_ProvideRxPermissionsFactory create(
      Provider<SearchContract.View> viewProvider) {
    return new SearchModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SearchContract.View view) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
