/*
 * Supplies CertAccountPresenter objects to Dagger. Each get() reads the stored model and view
 * providers once and builds the presenter through newInstance. The static create() wraps two
 * providers in a factory. The static newInstance() builds a presenter directly from a model and
 * view.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CertAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CertAccountPresenter_Factory implements Factory<CertAccountPresenter> {
  private final Provider<CertAccountContract.Model> modelProvider;

  private final Provider<CertAccountContract.View> viewProvider;

  public CertAccountPresenter_Factory(
      Provider<CertAccountContract.Model> modelProvider,
      Provider<CertAccountContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CertAccountPresenter get() {
    // The model is obtained first, then the view. The factory caches nothing, so every call makes
    // a fresh presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CertAccountPresenter_Factory create(
      Provider<CertAccountContract.Model> modelProvider,
      Provider<CertAccountContract.View> viewProvider) {
    return new CertAccountPresenter_Factory(modelProvider, viewProvider);
  }

  public static CertAccountPresenter newInstance(
      CertAccountContract.Model model, CertAccountContract.View view) {
    return new CertAccountPresenter(model, view);
  }
}
