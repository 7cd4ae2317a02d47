/*
 * Builds SearchPresenter instances for Dagger. Each get reads the model and view from their
 * providers and passes them to the constructor; there are no field injections. create and
 * newInstance are static shortcuts to the constructor and to the presenter's constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> viewProvider;

  public SearchPresenter_Factory(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // A new presenter is made on each call, with fresh reads of both providers.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider) {
    return new SearchPresenter_Factory(modelProvider, viewProvider);
  }

  public static SearchPresenter newInstance(SearchContract.Model model,
      SearchContract.View rootView) {
    return new SearchPresenter(model, rootView);
  }
}
