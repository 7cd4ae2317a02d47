/*
 * Builds SearchPostPresenter instances for Dagger. get reads the model and view from their
 * providers, constructs the presenter through newInstance, and then sets the error handler, app
 * manager and application through the static setters on SearchPostPresenter_MembersInjector. The
 * fields can only be assigned after the constructor returns. Every provider is read again on each
 * get, so repeated calls produce separate presenters. create is a static shortcut to the
 * constructor.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.SearchPostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPostPresenter_Factory implements Factory<SearchPostPresenter> {
  private final Provider<SearchPostContract.Model> modelProvider;

  private final Provider<SearchPostContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored; none of them is read until get.
   */
  public SearchPostPresenter_Factory(Provider<SearchPostContract.Model> modelProvider,
      Provider<SearchPostContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchPostPresenter get() {
    // The instance must exist before the setters below can write its fields. Until then those
    // fields are null.
    SearchPostPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SearchPostPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPostPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchPostPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these five providers.
   */
  public static SearchPostPresenter_Factory create(
      Provider<SearchPostContract.Model> modelProvider,
      Provider<SearchPostContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SearchPostPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static SearchPostPresenter newInstance(SearchPostContract.Model model,
      SearchPostContract.View rootView) {
    return new SearchPostPresenter(model, rootView);
  }
}
