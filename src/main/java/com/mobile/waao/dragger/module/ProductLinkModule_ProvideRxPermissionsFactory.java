/*
 * Supplies RxPermissions for the product link screen: get resolves the view from a held Provider
 * and passes it to provideRxPermissions, which calls ProductLinkModule and rejects a null result.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.ProductLinkContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductLinkModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  /**
   * Kept unresolved so the view is obtained at each get rather than at construction.
   */
  private final Provider<ProductLinkContract.View> viewProvider;

  public ProductLinkModule_ProvideRxPermissionsFactory(
      Provider<ProductLinkContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ProductLinkModule_ProvideRxPermissionsFactory create(
      Provider<ProductLinkContract.View> viewProvider) {
    return new ProductLinkModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ProductLinkContract.View view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ProductLinkModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
