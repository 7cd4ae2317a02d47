/*
 * Builds SearchHomePresenter instances for Dagger. get reads the model and view from their
 * providers, constructs the presenter through newInstance, and then sets its three field-injected
 * members through the static setters on SearchHomePresenter_MembersInjector. Those fields can only
 * be set once the constructor has returned. Every provider is read again on each get, so each call
 * yields a new presenter holding whatever the providers supply at that moment. create is a static
 * shortcut to the constructor.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.SearchHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchHomePresenter_Factory implements Factory<SearchHomePresenter> {
  private final Provider<SearchHomeContract.Model> modelProvider;

  private final Provider<SearchHomeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored here; nothing is resolved until get runs.
   */
  public SearchHomePresenter_Factory(Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHomePresenter get() {
    // Construction comes first because the setters below need an existing instance. Until they
    // run, errorHandler, appManager and application are null.
    SearchHomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SearchHomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchHomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchHomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same five providers.
   */
  public static SearchHomePresenter_Factory create(
      Provider<SearchHomeContract.Model> modelProvider,
      Provider<SearchHomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SearchHomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so a presenter made this way has no injected fields until the
   * setters are applied.
   */
  public static SearchHomePresenter newInstance(SearchHomeContract.Model model,
      SearchHomeContract.View rootView) {
    return new SearchHomePresenter(model, rootView);
  }
}
