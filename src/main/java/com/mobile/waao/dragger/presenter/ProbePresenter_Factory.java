/*
 * Dagger factory for ProbePresenter. Each get() takes one model and one view from its providers
 * and constructs the presenter through newInstance, which also serves callers that already hold
 * both values. create() only wraps the two providers in a new factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ProbeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbePresenter_Factory implements Factory<ProbePresenter> {
  private final Provider<ProbeContract.Model> modelProvider;

  private final Provider<ProbeContract.View> viewProvider;

  public ProbePresenter_Factory(
      Provider<ProbeContract.Model> modelProvider, Provider<ProbeContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProbePresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ProbePresenter_Factory create(
      Provider<ProbeContract.Model> modelProvider, Provider<ProbeContract.View> viewProvider) {
    return new ProbePresenter_Factory(modelProvider, viewProvider);
  }

  public static ProbePresenter newInstance(
      ProbeContract.Model model, ProbeContract.View rootView) {
    return new ProbePresenter(model, rootView);
  }
}
