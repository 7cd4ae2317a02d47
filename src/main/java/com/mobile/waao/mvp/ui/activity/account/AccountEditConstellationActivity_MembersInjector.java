/*
 * Gives an AccountEditConstellationActivity its AccountEditPresenter. create or the constructor
 * keeps a Provider, and injectMembers hands the activity to injectActivity, which asks that
 * provider for a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditConstellationActivity_MembersInjector implements MembersInjector<AccountEditConstellationActivity> {
  private final Provider<AccountEditPresenter> presenterProvider;

  public AccountEditConstellationActivity_MembersInjector(
      Provider<AccountEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountEditConstellationActivity> create(
      Provider<AccountEditPresenter> presenterProvider) {
    return new AccountEditConstellationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountEditConstellationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AccountEditConstellationActivity instance) {
    // The provider is asked at the moment of injection, so the activity gets whatever instance the
    // provider returns for that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
