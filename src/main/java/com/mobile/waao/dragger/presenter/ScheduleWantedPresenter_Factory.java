/*
 * Builds ScheduleWantedPresenter objects for Dagger. Each get call asks its two providers for a
 * model and a view and passes them to the constructor through newInstance. create builds a factory
 * from the same providers. newInstance makes a presenter directly from a model and view the caller
 * already holds, bypassing the providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ScheduleWantedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleWantedPresenter_Factory implements Factory<ScheduleWantedPresenter> {
  private final Provider<ScheduleWantedContract.Model> modelProvider;

  private final Provider<ScheduleWantedContract.View> viewProvider;

  public ScheduleWantedPresenter_Factory(
      Provider<ScheduleWantedContract.Model> modelProvider,
      Provider<ScheduleWantedContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScheduleWantedPresenter get() {
    // Both providers are asked again on every call, so sharing of the model or view follows the
    // providers' scoping.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ScheduleWantedPresenter_Factory create(
      Provider<ScheduleWantedContract.Model> modelProvider,
      Provider<ScheduleWantedContract.View> viewProvider) {
    return new ScheduleWantedPresenter_Factory(modelProvider, viewProvider);
  }

  public static ScheduleWantedPresenter newInstance(ScheduleWantedContract.Model model, ScheduleWantedContract.View view) {
    return new ScheduleWantedPresenter(model, view);
  }
}
