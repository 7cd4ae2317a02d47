/*
 * Builds ProductLinkPresenter objects for Dagger. On each get call the factory asks its two
 * providers for a model and a view, then passes them to the presenter's constructor through
 * newInstance. create builds the factory from the same two providers. newInstance lets a caller
 * that already holds a model and view skip the providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ProductLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLinkPresenter_Factory implements Factory<ProductLinkPresenter> {
  private final Provider<ProductLinkContract.Model> modelProvider;

  private final Provider<ProductLinkContract.View> viewProvider;

  public ProductLinkPresenter_Factory(
      Provider<ProductLinkContract.Model> modelProvider,
      Provider<ProductLinkContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductLinkPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a model or view
    // depends on how those providers are scoped, not on this factory.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ProductLinkPresenter_Factory create(
      Provider<ProductLinkContract.Model> modelProvider,
      Provider<ProductLinkContract.View> viewProvider) {
    return new ProductLinkPresenter_Factory(modelProvider, viewProvider);
  }

  public static ProductLinkPresenter newInstance(ProductLinkContract.Model model, ProductLinkContract.View view) {
    return new ProductLinkPresenter(model, view);
  }
}
