/*
 * Gives an AccountFollowListActivity a UserHomePagePresenter. create or the constructor keeps the
 * Provider, and injectMembers routes through injectActivity, which fetches a presenter and hands
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.UserHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFollowListActivity_MembersInjector implements MembersInjector<AccountFollowListActivity> {
  private final Provider<UserHomePagePresenter> presenterProvider;

  public AccountFollowListActivity_MembersInjector(
      Provider<UserHomePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFollowListActivity> create(
      Provider<UserHomePagePresenter> presenterProvider) {
    return new AccountFollowListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountFollowListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AccountFollowListActivity instance) {
    // The presenter comes from the provider only when injection runs, so the provider decides
    // which instance this activity receives.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
