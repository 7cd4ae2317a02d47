/*
 * Supplies DailyTaskUploadPresenter through Dagger's Factory interface. The factory keeps the
 * model and view providers rather than resolved values. Each get() asks both providers for a value
 * and passes the pair to newInstance, which calls the presenter's injected constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.DailyTaskUploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTaskUploadPresenter_Factory implements Factory<DailyTaskUploadPresenter> {
  private final Provider<DailyTaskUploadContract.Model> modelProvider;

  private final Provider<DailyTaskUploadContract.View> rootViewProvider;

  public DailyTaskUploadPresenter_Factory(Provider<DailyTaskUploadContract.Model> modelProvider,
      Provider<DailyTaskUploadContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * The providers are queried again on every call, so whether the result shares a model or view
   * depends on how those providers are scoped.
   */
  @Override
  public DailyTaskUploadPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static DailyTaskUploadPresenter_Factory create(
      Provider<DailyTaskUploadContract.Model> modelProvider,
      Provider<DailyTaskUploadContract.View> rootViewProvider) {
    return new DailyTaskUploadPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Static so the presenter can also be built from values already in hand, with no Provider.
   */
  public static DailyTaskUploadPresenter newInstance(DailyTaskUploadContract.Model model,
      DailyTaskUploadContract.View rootView) {
    return new DailyTaskUploadPresenter(model, rootView);
  }
}
