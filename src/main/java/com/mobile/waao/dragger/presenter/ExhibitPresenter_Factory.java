/*
 * Supplies ExhibitPresenter through Dagger's Factory interface. get() asks both providers for a
 * model and a view and hands them to newInstance, which calls the injected constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ExhibitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitPresenter_Factory implements Factory<ExhibitPresenter> {
  /**
   * Providers are held rather than resolved, so each get() queries them again.
   */
  private final Provider<ExhibitContract.Model> modelProvider;

  private final Provider<ExhibitContract.View> rootViewProvider;

  public ExhibitPresenter_Factory(Provider<ExhibitContract.Model> modelProvider,
      Provider<ExhibitContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExhibitPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ExhibitPresenter_Factory create(
      Provider<ExhibitContract.Model> modelProvider,
      Provider<ExhibitContract.View> rootViewProvider) {
    return new ExhibitPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ExhibitPresenter newInstance(ExhibitContract.Model model,
      ExhibitContract.View rootView) {
    return new ExhibitPresenter(model, rootView);
  }
}
