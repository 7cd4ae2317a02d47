/*
 * Supplies ExhibitionContentPresenter through Dagger's Factory interface. The factory stores the
 * model and view providers. Each get() resolves both of them and passes the results to
 * newInstance, which builds the presenter through its constructor. The static create() wraps a
 * provider pair in a new factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ExhibitionContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitionContentPresenter_Factory
    implements Factory<ExhibitionContentPresenter> {
  private final Provider<ExhibitionContentContract.Model> modelProvider;

  private final Provider<ExhibitionContentContract.View> rootViewProvider;

  public ExhibitionContentPresenter_Factory(
      Provider<ExhibitionContentContract.Model> modelProvider,
      Provider<ExhibitionContentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is constructed on every call, so any scoping has to come from whoever holds
   * this factory.
   */
  @Override
  public ExhibitionContentPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ExhibitionContentPresenter_Factory create(
      Provider<ExhibitionContentContract.Model> modelProvider,
      Provider<ExhibitionContentContract.View> rootViewProvider) {
    return new ExhibitionContentPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ExhibitionContentPresenter newInstance(ExhibitionContentContract.Model model,
      ExhibitionContentContract.View rootView) {
    return new ExhibitionContentPresenter(model, rootView);
  }
}
