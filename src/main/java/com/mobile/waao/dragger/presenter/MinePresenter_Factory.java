/*
 * Creates MinePresenter objects for Dagger. The model and view providers feed the constructor, and
 * the remaining three providers fill rxErrorHandler, appManager and application through
 * MinePresenter_MembersInjector's static setters. Providers are stored at construction and queried
 * on every get() call, so each call yields a new presenter.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MinePresenter get() {
    // Construction comes first and field injection second, so these fields are still unset while
    // the MinePresenter constructor runs.
    MinePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // After these three lines the presenter is complete. A later onDestroy clears the same three
    // fields again.
    MinePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers, so creating the factory has no side effects.
   */
  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MinePresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Skips member injection. A presenter built this way has null rxErrorHandler, appManager and
   * application until they are set separately.
   */
  public static MinePresenter newInstance(
      MineContract.Model model, MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
