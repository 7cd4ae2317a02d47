/*
 * Gives an AccountEditTextActivity its AccountEditPresenter. create or the constructor stores a
 * Provider, and injectMembers delegates to injectActivity, which fetches a presenter and passes it
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditTextActivity_MembersInjector implements MembersInjector<AccountEditTextActivity> {
  private final Provider<AccountEditPresenter> presenterProvider;

  public AccountEditTextActivity_MembersInjector(Provider<AccountEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountEditTextActivity> create(
      Provider<AccountEditPresenter> presenterProvider) {
    return new AccountEditTextActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountEditTextActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AccountEditTextActivity instance) {
    // A presenter is taken from the provider on each injection, not when the provider is stored.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
