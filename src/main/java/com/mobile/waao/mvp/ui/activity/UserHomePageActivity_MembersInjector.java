/*
 * Fills in the dependencies of a UserHomePageActivity: its main presenter through the base
 * activity setter, then a permissions helper and a follow-user presenter written straight into its
 * fields. Each provider is called once per injection, in that order. The static setters can also
 * be used on their own to set a single field.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.UserHomePagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePageActivity_MembersInjector implements MembersInjector<UserHomePageActivity> {
  private final Provider<UserHomePagePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<FollowUserPresenter> followPresenterProvider;

  public UserHomePageActivity_MembersInjector(Provider<UserHomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FollowUserPresenter> followPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<UserHomePageActivity> create(
      Provider<UserHomePagePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FollowUserPresenter> followPresenterProvider) {
    return new UserHomePageActivity_MembersInjector(presenterProvider, rxPermissionsProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomePageActivity instance) {
    injectActivity(instance);
  }

  /**
   * The main presenter goes through BaseActivity's injector; the other two are set by the static
   * helpers below, which write the activity's fields directly.
   */
  public void injectActivity(UserHomePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  public static void injectRxPermissions(UserHomePageActivity instance,
      RxPermissions rxPermissions) {
    // Assigns the field directly, so rxPermissions must stay non-private on UserHomePageActivity
    // for this to compile.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectFollowPresenter(UserHomePageActivity instance,
      FollowUserPresenter followUserPresenter) {
    // Same direct assignment for followUserPresenter; the provider's value is stored as given,
    // without checks.
    instance.followUserPresenter = followUserPresenter;
  }
}
