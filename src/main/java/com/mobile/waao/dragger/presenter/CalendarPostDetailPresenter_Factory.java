package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CalendarPostDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CalendarPostDetailPresenter. Because it stores providers rather than objects,
 * each get() call constructs a new presenter.
 */
@SuppressWarnings("ALL")
public final class CalendarPostDetailPresenter_Factory implements Factory<CalendarPostDetailPresenter> {
  private final Provider<CalendarPostDetailContract.Model> modelProvider;

  private final Provider<CalendarPostDetailContract.View> viewProvider;

  public CalendarPostDetailPresenter_Factory(
      Provider<CalendarPostDetailContract.Model> modelProvider,
      Provider<CalendarPostDetailContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarPostDetailPresenter get() {
    // Resolves the model first and the view second, asking both providers again on every call.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CalendarPostDetailPresenter_Factory create(
      Provider<CalendarPostDetailContract.Model> modelProvider,
      Provider<CalendarPostDetailContract.View> viewProvider) {
    return new CalendarPostDetailPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Creates the presenter from an existing model and view, bypassing the providers.
   */
  public static CalendarPostDetailPresenter newInstance(
      CalendarPostDetailContract.Model model, CalendarPostDetailContract.View view) {
    return new CalendarPostDetailPresenter(model, view);
  }
}
