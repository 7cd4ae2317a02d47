/*
 * Builds SearchAccountPresenter objects for Dagger in two steps. First the constructor takes a
 * model and a view. Then the error handler, app manager and application are written into the
 * presenter's fields through SearchAccountPresenter_MembersInjector's static methods. Each get
 * call asks all five providers for values, so their scoping decides what is shared. newInstance
 * skips the field step, so a presenter built that way keeps those three fields null until
 * something injects them.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.SearchAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAccountPresenter_Factory implements Factory<SearchAccountPresenter> {
  private final Provider<SearchAccountContract.Model> modelProvider;

  private final Provider<SearchAccountContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public SearchAccountPresenter_Factory(
      Provider<SearchAccountContract.Model> modelProvider,
      Provider<SearchAccountContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAccountPresenter get() {
    // The constructor runs first, because the fields can only be written once the instance exists.
    SearchAccountPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The three fields are set from fresh provider values on every call. All three are set before
    // the instance is returned, so the caller never receives a partly injected presenter.
    SearchAccountPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchAccountPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchAccountPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchAccountPresenter_Factory create(
      Provider<SearchAccountContract.Model> modelProvider,
      Provider<SearchAccountContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SearchAccountPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static SearchAccountPresenter newInstance(SearchAccountContract.Model model, SearchAccountContract.View view) {
    return new SearchAccountPresenter(model, view);
  }
}
