/*
 * Supplies ExhibitBrandListActivityPresenter through Dagger's Factory interface. The factory holds
 * providers for the model and the view. Each get() resolves both providers and hands the results
 * to newInstance, which calls the constructor. create() is the static entry point that wraps a
 * pair of providers in a new factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ExhibitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitBrandListActivityPresenter_Factory
    implements Factory<ExhibitBrandListActivityPresenter> {
  private final Provider<ExhibitContract.Model> modelProvider;

  private final Provider<ExhibitContract.View> rootViewProvider;

  public ExhibitBrandListActivityPresenter_Factory(Provider<ExhibitContract.Model> modelProvider,
      Provider<ExhibitContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves both providers on each call rather than caching a presenter.
   */
  @Override
  public ExhibitBrandListActivityPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ExhibitBrandListActivityPresenter_Factory create(
      Provider<ExhibitContract.Model> modelProvider,
      Provider<ExhibitContract.View> rootViewProvider) {
    return new ExhibitBrandListActivityPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ExhibitBrandListActivityPresenter newInstance(ExhibitContract.Model model,
      ExhibitContract.View rootView) {
    return new ExhibitBrandListActivityPresenter(model, rootView);
  }
}
