/*
 * Supplies TopicPostPresenter objects to Dagger in two steps: constructor injection of the model
 * and view, then field injection of the error handler, the app manager and the application.
 * createPresenter reads each of the five providers once per call, so get() returns a new, fully
 * injected presenter every time. create wraps the providers in a factory. newInstance only runs
 * the constructor, so a presenter built that way keeps null in its three injected fields until
 * they are injected.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.TopicPostConstract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicPostPresenter_Factory implements Factory<TopicPostPresenter> {
  private final Provider<TopicPostConstract.Model> modelProvider;

  private final Provider<TopicPostConstract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  @Override
  public TopicPostPresenter get() {
    return createPresenter();
  }

  public TopicPostPresenter_Factory(
      Provider<TopicPostConstract.Model> modelProvider,
      Provider<TopicPostConstract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public TopicPostPresenter createPresenter() {
    TopicPostPresenter instance = new TopicPostPresenter(modelProvider.get(), viewProvider.get());
    // The fields are set after the constructor returns, so neither the constructor nor
    // BasePresenter's constructor can see them; the three calls follow the same order as
    // injectMembers.
    TopicPostPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopicPostPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    TopicPostPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicPostPresenter_Factory create(
      Provider<TopicPostConstract.Model> modelProvider,
      Provider<TopicPostConstract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TopicPostPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /** Proxies {@link TopicPostPresenter#TopicPostPresenter(TopicPostConstract.Model, TopicPostConstract.View)}. */
  public static TopicPostPresenter newInstance(
      TopicPostConstract.Model model, TopicPostConstract.View view) {
    return new TopicPostPresenter(model, view);
  }
}
