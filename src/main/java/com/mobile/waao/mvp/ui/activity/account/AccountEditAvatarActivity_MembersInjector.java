/*
 * Fills the injected fields of AccountEditAvatarActivity from three providers: the presenter
 * through BaseActivity's injector, rxPermissions directly, and the error handler into a field
 * named errorHandler through injectErrorHandler. The static helpers assign package-visible fields,
 * so this class must share the activity's package. Each injectFields call gets a value from every
 * provider, so sharing depends on how each provider is scoped.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountEditAvatarActivity_MembersInjector implements MembersInjector<AccountEditAvatarActivity> {
  private final Provider<AccountEditPresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The providers are stored as given and read only when injection runs.
   */
  public AccountEditAvatarActivity_MembersInjector(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AccountEditAvatarActivity> create(
      Provider<AccountEditPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AccountEditAvatarActivity_MembersInjector(
        presenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountEditAvatarActivity instance) {
    injectFields(instance);
  }

  /**
   * The error handler goes to errorHandler, not rxErrorHandler, so the helper names differ from
   * those in the other activities' injectors.
   */
  public void injectFields(AccountEditAvatarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    injectRxPermissions(instance, this.rxPermissionsProvider.get());
    injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(
      AccountEditAvatarActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(
      AccountEditAvatarActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
