/*
 * Creates MonthSalePresenter objects from a model provider and a view provider. MonthSalePresenter
 * declares no @Inject fields, so unlike the Mine presenters there is no member-injection step
 * after construction.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MonthSaleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthSalePresenter_Factory implements Factory<MonthSalePresenter> {
  private final Provider<MonthSaleContract.Model> modelProvider;

  private final Provider<MonthSaleContract.View> viewProvider;

  public MonthSalePresenter_Factory(
      Provider<MonthSaleContract.Model> modelProvider,
      Provider<MonthSaleContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MonthSalePresenter get() {
    // Each call reads both providers and constructs a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get().
   */
  public static MonthSalePresenter_Factory create(
      Provider<MonthSaleContract.Model> modelProvider,
      Provider<MonthSaleContract.View> viewProvider) {
    return new MonthSalePresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * The presenter is complete once constructed, so calling this directly gives the same result as
   * get().
   */
  public static MonthSalePresenter newInstance(
      MonthSaleContract.Model model, MonthSaleContract.View rootView) {
    return new MonthSalePresenter(model, rootView);
  }
}
