/*
 * Fills the injectable fields of an AccountRecommendActivity from two providers: an
 * AccountRecommendPresenter goes into the base activity's presenter slot, and a
 * FollowUserPresenter goes into the activity's followUserPresenter field. Each injectMembers call
 * asks each provider for a fresh value. Whether the activity gets a shared or a new presenter
 * therefore depends on the provider, not on this class.
 */
package com.mobile.waao.mvp.ui.activity.prefer;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountRecommendPresenter;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecommendActivity_MembersInjector implements MembersInjector<AccountRecommendActivity> {
  private final Provider<AccountRecommendPresenter> accountRecommendPresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public AccountRecommendActivity_MembersInjector(Provider<AccountRecommendPresenter> accountRecommendPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.accountRecommendPresenterProvider = accountRecommendPresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<AccountRecommendActivity> create(Provider<AccountRecommendPresenter> accountRecommendPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new AccountRecommendActivity_MembersInjector(accountRecommendPresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecommendActivity instance) {
    // The base presenter is set before the follow presenter, and each provider's get() runs once
    // per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountRecommendPresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  /**
   * Static so other injection code can set this one field without an injector instance; the value
   * is assigned exactly as passed.
   */
  public static void injectFollowUserPresenter(AccountRecommendActivity instance, FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
