/*
 * Supplies CalendarContentPresenter objects to Dagger from a model provider and a view provider
 * held as final fields. Each get() pulls one value from each provider and builds the presenter
 * through newInstance. The static create() wraps two providers in a new factory. The static
 * newInstance() constructs a presenter directly from a ready model and view.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CalendarContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CalendarContentPresenter_Factory implements Factory<CalendarContentPresenter> {
  private final Provider<CalendarContentContract.Model> modelProvider;

  private final Provider<CalendarContentContract.View> viewProvider;

  public CalendarContentPresenter_Factory(
      Provider<CalendarContentContract.Model> modelProvider,
      Provider<CalendarContentContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarContentPresenter get() {
    // The model is fetched before the view. Nothing is cached here, so repeated calls return
    // distinct presenters.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CalendarContentPresenter_Factory create(
      Provider<CalendarContentContract.Model> modelProvider,
      Provider<CalendarContentContract.View> viewProvider) {
    return new CalendarContentPresenter_Factory(modelProvider, viewProvider);
  }

  public static CalendarContentPresenter newInstance(
      CalendarContentContract.Model model, CalendarContentContract.View view) {
    return new CalendarContentPresenter(model, view);
  }
}
