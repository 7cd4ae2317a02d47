/*
 * Fills the three @Inject fields of an existing TopicPostPresenter: the error handler, the app
 * manager and the application. injectMembers reads one value from each provider and assigns it
 * through the static inject methods, which TopicPostPresenter_Factory also calls directly with
 * provider values. The static methods write the fields without checks, so a null argument is
 * stored as null.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicPostPresenter_MembersInjector implements MembersInjector<TopicPostPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public TopicPostPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TopicPostPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TopicPostPresenter_MembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TopicPostPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-access field directly, which compiles only while this class stays in the
   * presenter's package.
   */
  public static void injectErrorHandler(
      TopicPostPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(
      TopicPostPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(
      TopicPostPresenter instance, Application application) {
    instance.application = application;
  }
}
