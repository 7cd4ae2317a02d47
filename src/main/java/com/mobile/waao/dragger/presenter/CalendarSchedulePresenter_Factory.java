/*
 * Supplies CalendarSchedulePresenter objects to Dagger. The factory holds a model provider and a
 * view provider, and each get() draws one value from each and passes them to newInstance. The
 * static create() builds a factory around two providers. The static newInstance() constructs a
 * presenter directly when a model and view are already in hand.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CalendarScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CalendarSchedulePresenter_Factory implements Factory<CalendarSchedulePresenter> {
  private final Provider<CalendarScheduleContract.Model> modelProvider;

  private final Provider<CalendarScheduleContract.View> viewProvider;

  public CalendarSchedulePresenter_Factory(
      Provider<CalendarScheduleContract.Model> modelProvider,
      Provider<CalendarScheduleContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarSchedulePresenter get() {
    // Calls the model provider before the view provider. No presenter is retained, so each call
    // yields a new object.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CalendarSchedulePresenter_Factory create(
      Provider<CalendarScheduleContract.Model> modelProvider,
      Provider<CalendarScheduleContract.View> viewProvider) {
    return new CalendarSchedulePresenter_Factory(modelProvider, viewProvider);
  }

  public static CalendarSchedulePresenter newInstance(
      CalendarScheduleContract.Model model, CalendarScheduleContract.View view) {
    return new CalendarSchedulePresenter(model, view);
  }
}
