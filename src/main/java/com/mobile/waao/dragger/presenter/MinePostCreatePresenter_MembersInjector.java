/*
 * Assigns the error handler, app manager and application to the fields of an already constructed
 * MinePostCreatePresenter. injectMembers reads the three stored providers in a fixed order and
 * passes each value to a static setter. The factory calls those same setters right after
 * construction, so both paths fill the fields the same way.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePostCreatePresenter_MembersInjector
    implements MembersInjector<MinePostCreatePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MinePostCreatePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only stores the providers; they are first queried when injectMembers runs.
   */
  public static MembersInjector<MinePostCreatePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MinePostCreatePresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Each call fetches from the providers again and overwrites whatever the fields held before. If
   * a provider returns null, that field becomes null.
   */
  @Override
  public void injectMembers(MinePostCreatePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain field write with no null check. It works because this class shares the presenter's
   * package.
   */
  public static void injectRxErrorHandler(
      MinePostCreatePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(MinePostCreatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MinePostCreatePresenter instance, Application application) {
    instance.application = application;
  }
}
