/*
 * Builds ReportPresenter objects for Dagger. Each get call takes a model and a view from the two
 * providers and passes them to the constructor through newInstance. create wraps the same
 * providers in a new factory. newInstance lets callers that already hold both objects skip the
 * providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View> viewProvider;

  public ReportPresenter_Factory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportPresenter get() {
    // A new presenter is built on every call; reuse only happens if the providers themselves
    // return shared objects.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ReportPresenter_Factory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View> viewProvider) {
    return new ReportPresenter_Factory(modelProvider, viewProvider);
  }

  public static ReportPresenter newInstance(ReportContract.Model model, ReportContract.View view) {
    return new ReportPresenter(model, view);
  }
}
