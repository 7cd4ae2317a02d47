/*
 * Creates WebViewActivityPresenter objects for Dagger through its Factory interface. It holds one
 * provider for the contract model and one for the view, stored by the constructor or by create,
 * and reads both whenever get is called.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.WebViewActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewActivityPresenter_Factory implements Factory<WebViewActivityPresenter> {
  private final Provider<WebViewActivityContract.Model> modelProvider;

  private final Provider<WebViewActivityContract.View> viewProvider;

  public WebViewActivityPresenter_Factory(
      Provider<WebViewActivityContract.Model> modelProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebViewActivityPresenter get() {
    // Every call fetches the model and view from the providers again and returns a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static WebViewActivityPresenter_Factory create(
      Provider<WebViewActivityContract.Model> modelProvider,
      Provider<WebViewActivityContract.View> viewProvider) {
    return new WebViewActivityPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds the presenter straight from a ready model and view, which bypasses the providers
   * entirely.
   */
  public static WebViewActivityPresenter newInstance(
      WebViewActivityContract.Model model, WebViewActivityContract.View rootView) {
    return new WebViewActivityPresenter(model, rootView);
  }
}
