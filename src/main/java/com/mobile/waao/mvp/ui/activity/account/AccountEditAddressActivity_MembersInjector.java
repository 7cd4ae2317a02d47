/*
 * Fills the injected fields of AccountEditAddressActivity from three providers: the presenter
 * through BaseActivity's injector, then rxPermissions and rxErrorHandler by direct assignment to
 * package-visible fields. The static helpers let a single field be set without building an
 * injector. Each injectFields call gets a fresh value from each provider, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountEditAddressActivity_MembersInjector implements MembersInjector<AccountEditAddressActivity> {
  private final Provider<AccountEditPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The providers are kept as given and are not queried until injectFields runs.
   */
  public AccountEditAddressActivity_MembersInjector(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AccountEditAddressActivity> create(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AccountEditAddressActivity_MembersInjector(
        presenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountEditAddressActivity instance) {
    injectFields(instance);
  }

  /**
   * Order is presenter, then permissions, then error handler; values are assigned without a null
   * check.
   */
  public void injectFields(AccountEditAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    injectRxPermissions(instance, this.rxPermissionsProvider.get());
    injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(
      AccountEditAddressActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(
      AccountEditAddressActivity instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
