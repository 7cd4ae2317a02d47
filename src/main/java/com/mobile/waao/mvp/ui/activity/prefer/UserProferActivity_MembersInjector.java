/*
 * Injects a UserProferPresenter into the base presenter slot of a UserProferActivity and sets
 * nothing else; each injectMembers call takes one value from the provider kept since construction.
 */
package com.mobile.waao.mvp.ui.activity.prefer;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.UserProferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProferActivity_MembersInjector implements MembersInjector<UserProferActivity> {
  private final Provider<UserProferPresenter> userProferPresenterProvider;

  public UserProferActivity_MembersInjector(Provider<UserProferPresenter> userProferPresenterProvider) {
    this.userProferPresenterProvider = userProferPresenterProvider;
  }

  /**
   * Only wraps the provider, so no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<UserProferActivity> create(Provider<UserProferPresenter> userProferPresenterProvider) {
    return new UserProferActivity_MembersInjector(userProferPresenterProvider);
  }

  @Override
  public void injectMembers(UserProferActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userProferPresenterProvider.get());
  }
}
