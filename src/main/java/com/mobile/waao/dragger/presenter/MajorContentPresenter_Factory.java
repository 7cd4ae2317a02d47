/*
 * Builds MajorContentPresenter instances for dependency injection. get() draws a model and a view
 * from the two providers each time and passes them to newInstance, which calls the constructor
 * directly; create() stores the providers in a new factory, and the factory itself never caches a
 * presenter.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MajorContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorContentPresenter_Factory implements Factory<MajorContentPresenter> {
  private final Provider<MajorContentContract.Model> modelProvider;

  private final Provider<MajorContentContract.View> viewProvider;

  public MajorContentPresenter_Factory(Provider<MajorContentContract.Model> modelProvider,
      Provider<MajorContentContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MajorContentPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static MajorContentPresenter_Factory create(
      Provider<MajorContentContract.Model> modelProvider,
      Provider<MajorContentContract.View> viewProvider) {
    return new MajorContentPresenter_Factory(modelProvider, viewProvider);
  }

  public static MajorContentPresenter newInstance(MajorContentContract.Model model,
      MajorContentContract.View rootView) {
    return new MajorContentPresenter(model, rootView);
  }
}
