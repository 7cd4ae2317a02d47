/*
 * Gives an AccountSecurityActivity its AccountSecurityPresenter. create or the constructor stores
 * a Provider, and injectMembers forwards to injectActivity, which asks the provider for a
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityPresenter> presenterProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<AccountSecurityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityPresenter> presenterProvider) {
    return new AccountSecurityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AccountSecurityActivity instance) {
    // Each injection asks the provider again, not reusing a presenter fetched earlier by this
    // object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
