/*
 * Fills a UserHomePageFragment from four providers. The UserHomePagePresenter goes into the base
 * presenter slot through BaseFragment_MembersInjector, and RxPermissions, RxErrorHandler and
 * FollowUserPresenter are written to the fragment's own fields by three static setters.
 * injectMembers asks each provider once per call, in a fixed order, and each setter can also be
 * called on its own to set a single field.
 */
package com.mobile.waao.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.UserHomePagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomePageFragment_MembersInjector
    implements MembersInjector<UserHomePageFragment> {
  private final Provider<UserHomePagePresenter> userHomePagePresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  /**
   * Only the providers are stored here, so no dependency is obtained until injectMembers runs.
   */
  public UserHomePageFragment_MembersInjector(
      Provider<UserHomePagePresenter> userHomePagePresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.userHomePagePresenterProvider = userHomePagePresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<UserHomePageFragment> create(
      Provider<UserHomePagePresenter> userHomePagePresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new UserHomePageFragment_MembersInjector(
        userHomePagePresenterProvider,
        rxPermissionsProvider,
        rxErrorHandlerProvider,
        followUserPresenterProvider);
  }

  @Override
  public void injectMembers(UserHomePageFragment instance) {
    // The order is base presenter, then permissions, error handler and follow presenter; a
    // provider that throws stops the sequence and leaves the later fields as they were.
    BaseFragment_MembersInjector.injectMPresenter(instance, userHomePagePresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  public static void injectRxPermissions(
      UserHomePageFragment instance, RxPermissions rxPermissions) {
    // Each setter assigns the field directly, so the field must not be private, and a null
    // argument simply clears it.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(
      UserHomePageFragment instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectFollowUserPresenter(
      UserHomePageFragment instance, FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
