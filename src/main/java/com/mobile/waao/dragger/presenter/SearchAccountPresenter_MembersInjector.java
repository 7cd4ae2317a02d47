/*
 * Writes the error handler, app manager and application into the fields of an existing
 * SearchAccountPresenter. An injector instance holds one provider for each value and fills all
 * three in injectMembers. The static inject methods each set one field from a value the caller
 * already has; this is how SearchAccountPresenter_Factory uses them without creating an injector.
 * Injecting again overwrites the fields with whatever the providers return.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAccountPresenter_MembersInjector implements MembersInjector<SearchAccountPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SearchAccountPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchAccountPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SearchAccountPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchAccountPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes directly to the field, so the presenter and this class must stay in the same package
   * for the field to be reachable.
   */
  public static void injectErrorHandler(SearchAccountPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SearchAccountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SearchAccountPresenter instance, Application application) {
    instance.application = application;
  }
}
