/*
 * Builds RecommendUserSearchPresenter objects for Dagger. Each get call asks its two providers for
 * a model and a view, then passes them to the constructor through newInstance. create builds the
 * factory from those providers. newInstance builds a presenter directly from a model and view the
 * caller already holds, bypassing the providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.RecommendUserSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendUserSearchPresenter_Factory implements Factory<RecommendUserSearchPresenter> {
  private final Provider<RecommendUserSearchContract.Model> modelProvider;

  private final Provider<RecommendUserSearchContract.View> viewProvider;

  public RecommendUserSearchPresenter_Factory(
      Provider<RecommendUserSearchContract.Model> modelProvider,
      Provider<RecommendUserSearchContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecommendUserSearchPresenter get() {
    // The providers are asked again on every call, so sharing of the model or view follows the
    // providers' scoping.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static RecommendUserSearchPresenter_Factory create(
      Provider<RecommendUserSearchContract.Model> modelProvider,
      Provider<RecommendUserSearchContract.View> viewProvider) {
    return new RecommendUserSearchPresenter_Factory(modelProvider, viewProvider);
  }

  public static RecommendUserSearchPresenter newInstance(RecommendUserSearchContract.Model model, RecommendUserSearchContract.View view) {
    return new RecommendUserSearchPresenter(model, view);
  }
}
