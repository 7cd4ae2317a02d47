/*
 * Provides WaaoPublishPresenter objects to Dagger through its Factory interface. The constructor
 * or create stores a model provider and a view provider, and every get call reads both to build
 * the presenter.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.WaaoPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaaoPublishPresenter_Factory implements Factory<WaaoPublishPresenter> {
  private final Provider<WaaoPublishContract.Model> modelProvider;

  private final Provider<WaaoPublishContract.View> viewProvider;

  public WaaoPublishPresenter_Factory(
      Provider<WaaoPublishContract.Model> modelProvider, Provider<WaaoPublishContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WaaoPublishPresenter get() {
    // Each call asks both providers again and builds a fresh presenter, with nothing cached here.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static WaaoPublishPresenter_Factory create(
      Provider<WaaoPublishContract.Model> modelProvider, Provider<WaaoPublishContract.View> viewProvider) {
    return new WaaoPublishPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * A static path that builds the presenter from a model and a view the caller already holds.
   */
  public static WaaoPublishPresenter newInstance(
      WaaoPublishContract.Model model, WaaoPublishContract.View rootView) {
    return new WaaoPublishPresenter(model, rootView);
  }
}
