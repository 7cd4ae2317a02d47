/*
 * Supplies SplashPresenter objects to Dagger: get() calls createPresenter, which reads the model
 * and view providers on each call and constructs a fresh presenter. create wraps two providers in
 * a factory, and newInstance builds a presenter straight from a given model and view without any
 * providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> viewProvider;

  @Override
  public SplashPresenter get() {
    return createPresenter();
  }

  public SplashPresenter_Factory(
      Provider<SplashContract.Model> modelProvider, Provider<SplashContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public SplashPresenter createPresenter() {
    return new SplashPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashContract.Model> modelProvider, Provider<SplashContract.View> viewProvider) {
    return new SplashPresenter_Factory(modelProvider, viewProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(SplashContract.Model, SplashContract.View)}. */
  public static SplashPresenter newInstance(
      SplashContract.Model model, SplashContract.View view) {
    return new SplashPresenter(model, view);
  }
}
