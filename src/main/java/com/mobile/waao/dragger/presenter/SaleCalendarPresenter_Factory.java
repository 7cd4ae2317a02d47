/*
 * Builds SaleCalendarPresenter objects for Dagger. On each get call the factory asks its model and
 * view providers for fresh values and passes them to the constructor through newInstance. create
 * builds a factory from the two providers. newInstance builds a presenter straight from a model
 * and view the caller already has, bypassing the providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SaleCalendarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleCalendarPresenter_Factory implements Factory<SaleCalendarPresenter> {
  private final Provider<SaleCalendarContract.Model> modelProvider;

  private final Provider<SaleCalendarContract.View> viewProvider;

  public SaleCalendarPresenter_Factory(
      Provider<SaleCalendarContract.Model> modelProvider,
      Provider<SaleCalendarContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SaleCalendarPresenter get() {
    // Every call asks both providers again, so how the model and view are shared follows the
    // providers' scoping.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SaleCalendarPresenter_Factory create(
      Provider<SaleCalendarContract.Model> modelProvider,
      Provider<SaleCalendarContract.View> viewProvider) {
    return new SaleCalendarPresenter_Factory(modelProvider, viewProvider);
  }

  public static SaleCalendarPresenter newInstance(SaleCalendarContract.Model model, SaleCalendarContract.View view) {
    return new SaleCalendarPresenter(model, view);
  }
}
