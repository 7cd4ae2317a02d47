/*
 * Supplies the activity's mPresenter with a LoginPresenter. The component passes its presenter
 * provider to create, and each injectMembers call asks that provider for an instance and stores it
 * through the base activity's injector. Whether each call yields a new presenter depends on how
 * the provider is scoped.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneClickLoginActivity_MembersInjector implements MembersInjector<OneClickLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public OneClickLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<OneClickLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new OneClickLoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(OneClickLoginActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(OneClickLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
  }
}
