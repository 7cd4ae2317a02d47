/*
 * Creates MinePostCreatePresenter objects for Dagger. The constructor gets the model and view, and
 * then the error handler, app manager and application are assigned through
 * MinePostCreatePresenter_MembersInjector's static setters. The five providers are held from
 * construction and are only queried inside get(), so each get() call builds a new presenter from
 * whatever values the providers return at that moment.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePostCreatePresenter_Factory implements Factory<MinePostCreatePresenter> {
  private final Provider<MinePostCreateConstract.Model> modelProvider;

  private final Provider<MinePostCreateConstract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MinePostCreatePresenter_Factory(
      Provider<MinePostCreateConstract.Model> modelProvider,
      Provider<MinePostCreateConstract.View> viewProvider,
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
  public MinePostCreatePresenter get() {
    // Model and view go to the constructor first. The three injected fields are set only after it
    // returns, so the constructor cannot rely on them.
    MinePostCreatePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // All three setters run before the instance is returned, so callers of get() never see a
    // presenter with only some of these fields filled.
    MinePostCreatePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MinePostCreatePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MinePostCreatePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get() is called.
   */
  public static MinePostCreatePresenter_Factory create(
      Provider<MinePostCreateConstract.Model> modelProvider,
      Provider<MinePostCreateConstract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MinePostCreatePresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Builds a presenter without member injection. A caller using this directly must set
   * rxErrorHandler, appManager and application itself, for example through the MembersInjector's
   * static methods.
   */
  public static MinePostCreatePresenter newInstance(
      MinePostCreateConstract.Model model, MinePostCreateConstract.View rootView) {
    return new MinePostCreatePresenter(model, rootView);
  }
}
