/*
 * Builds HomePresenter instances for dependency injection. get() pulls a new model and view from
 * the two providers on every call and passes them to newInstance, which calls the constructor
 * directly; create() only wraps the providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter; any scoping happens in whatever caches this factory.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(modelProvider, viewProvider);
  }

  public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
