/*
 * Builds LoginPresenter instances for dependency injection. get() takes a model and a view from
 * the providers on each call and hands them to newInstance, which calls the constructor; create()
 * only stores the two providers in a new factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // No caching here: every get() returns a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(modelProvider, viewProvider);
  }

  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
