/*
 * Supplies CropImagePreviewPresenter objects to Dagger. The factory stores a model provider and a
 * view provider, and each get() draws one value from each and builds the presenter through
 * newInstance. The static create() builds a factory around two providers. The static newInstance()
 * constructs a presenter directly from a model and view.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CropImagePreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CropImagePreviewPresenter_Factory implements Factory<CropImagePreviewPresenter> {
  private final Provider<CropImagePreviewContract.Model> modelProvider;

  private final Provider<CropImagePreviewContract.View> viewProvider;

  public CropImagePreviewPresenter_Factory(
      Provider<CropImagePreviewContract.Model> modelProvider,
      Provider<CropImagePreviewContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CropImagePreviewPresenter get() {
    // The model is fetched first, then the view. No presenter is kept, so every call returns a new
    // one.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CropImagePreviewPresenter_Factory create(
      Provider<CropImagePreviewContract.Model> modelProvider,
      Provider<CropImagePreviewContract.View> viewProvider) {
    return new CropImagePreviewPresenter_Factory(modelProvider, viewProvider);
  }

  public static CropImagePreviewPresenter newInstance(
      CropImagePreviewContract.Model model, CropImagePreviewContract.View view) {
    return new CropImagePreviewPresenter(model, view);
  }
}
