/*
 * Fills an AccountFollowFragment with two presenters held as providers. injectMembers puts the
 * AccountFollowListPresenter into the base presenter slot through BaseFragment_MembersInjector,
 * then sets followUserPresenter through the static injectFollowUserPresenter. Each provider is
 * asked for a value once per injectMembers call.
 */
package com.mobile.waao.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountFollowListPresenter;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFollowFragment_MembersInjector
    implements MembersInjector<AccountFollowFragment> {
  /**
   * Supplies the fragment's main presenter, which is stored by the shared base-fragment injector
   * rather than by a field named in this class.
   */
  private final Provider<AccountFollowListPresenter> accountFollowListPresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public AccountFollowFragment_MembersInjector(
      Provider<AccountFollowListPresenter> accountFollowListPresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.accountFollowListPresenterProvider = accountFollowListPresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<AccountFollowFragment> create(
      Provider<AccountFollowListPresenter> accountFollowListPresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new AccountFollowFragment_MembersInjector(
        accountFollowListPresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFollowFragment instance) {
    // The base presenter is set before the follow presenter; if the first get() throws,
    // followUserPresenter is left untouched.
    BaseFragment_MembersInjector.injectMPresenter(instance, accountFollowListPresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  public static void injectFollowUserPresenter(
      AccountFollowFragment instance, FollowUserPresenter followUserPresenter) {
    // This is a plain field write, so followUserPresenter must be reachable from this package, and
    // passing null clears it.
    instance.followUserPresenter = followUserPresenter;
  }
}
