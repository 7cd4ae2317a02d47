/*
 * Builds ScheduleRemindPresenter objects for Dagger. Each get call asks the model and view
 * providers for values and passes them to the constructor through newInstance. create wraps the
 * two providers in a new factory. newInstance builds a presenter directly from a model and view
 * already in hand, so no providers are involved.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ScheduleRemindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRemindPresenter_Factory implements Factory<ScheduleRemindPresenter> {
  private final Provider<ScheduleRemindContract.Model> modelProvider;

  private final Provider<ScheduleRemindContract.View> viewProvider;

  public ScheduleRemindPresenter_Factory(
      Provider<ScheduleRemindContract.Model> modelProvider,
      Provider<ScheduleRemindContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScheduleRemindPresenter get() {
    // A fresh presenter is returned on every call; any sharing of the model or view comes from the
    // providers' scoping.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ScheduleRemindPresenter_Factory create(
      Provider<ScheduleRemindContract.Model> modelProvider,
      Provider<ScheduleRemindContract.View> viewProvider) {
    return new ScheduleRemindPresenter_Factory(modelProvider, viewProvider);
  }

  public static ScheduleRemindPresenter newInstance(ScheduleRemindContract.Model model, ScheduleRemindContract.View view) {
    return new ScheduleRemindPresenter(model, view);
  }
}
