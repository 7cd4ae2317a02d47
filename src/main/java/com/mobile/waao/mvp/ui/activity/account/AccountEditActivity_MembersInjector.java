/*
 * Fills the injected fields of AccountEditActivity from three providers: the presenter through
 * BaseActivity's injector, then rxPermissions and rxErrorHandler by direct assignment. The static
 * inject methods write the activity's package-visible fields, which is why this class sits in the
 * activity's package. Each injectFields call gets a value from every provider, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountEditActivity_MembersInjector implements MembersInjector<AccountEditActivity> {
  private final Provider<AccountEditPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The providers are stored as given and queried only when injection runs, not at construction.
   */
  public AccountEditActivity_MembersInjector(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AccountEditActivity> create(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AccountEditActivity_MembersInjector(
        presenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountEditActivity instance) {
    injectFields(instance);
  }

  /**
   * Injects in a fixed order of presenter, permissions, error handler; no value is checked for
   * null before it is assigned.
   */
  public void injectFields(AccountEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    injectRxPermissions(instance, this.rxPermissionsProvider.get());
    injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(
      AccountEditActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(
      AccountEditActivity instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
