/*
 * Dagger member injector for LoginActivity: injectMembers goes through injectActivity, which takes
 * a LoginPresenter from presenterProvider and sets it as the activity's mPresenter through
 * BaseActivity_MembersInjector. LoginActivity.setupActivityComponent reaches this through the
 * component's inject call.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  @Override
  public void injectMembers(LoginActivity instance) {
    injectActivity(instance);
  }

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
  }
}
