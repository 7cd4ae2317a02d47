/*
 * Fills the three @Inject fields of SearchPostPresenter: the error handler, the app manager and
 * the application. injectMembers reads each provider once and writes the fields in that order
 * through the static setters. SearchPostPresenter_Factory reuses the same setters right after
 * construction. The setters write package-private fields, which is why this class shares the
 * presenter's package.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPostPresenter_MembersInjector implements MembersInjector<SearchPostPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the providers; they are read again on each injectMembers call.
   */
  public SearchPostPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchPostPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SearchPostPresenter_MembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Overwrites any current values, including fields that the presenter's onDestroy cleared to
   * null.
   */
  @Override
  public void injectMembers(SearchPostPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from a provider is stored unchanged.
   */
  public static void injectErrorHandler(SearchPostPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SearchPostPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(SearchPostPresenter instance, Application application) {
    instance.application = application;
  }
}
