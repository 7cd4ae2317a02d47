/*
 * Sets three dependencies on a WaaoPublishActivity in a fixed order: the WaaoPublishPresenter
 * through the base activity injector, then rxPermissions, then rxErrorHandler. The providers are
 * stored at construction and queried only when injectMembers runs, once each per call. The public
 * static setters each write a single field, so other injection code can reuse them without
 * building this injector.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.WaaoPublishPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaaoPublishActivity_MembersInjector implements MembersInjector<WaaoPublishActivity> {
  private final Provider<WaaoPublishPresenter> waaoPublishPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public WaaoPublishActivity_MembersInjector(
      Provider<WaaoPublishPresenter> waaoPublishPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.waaoPublishPresenterProvider = waaoPublishPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Its arguments come in the same order as the constructor's: presenter, then permissions, then
   * error handler.
   */
  public static MembersInjector<WaaoPublishActivity> create(
      Provider<WaaoPublishPresenter> waaoPublishPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new WaaoPublishActivity_MembersInjector(
        waaoPublishPresenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WaaoPublishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waaoPublishPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(WaaoPublishActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Assigns the activity's rxErrorHandler field directly, so that field must stay visible to this
   * package.
   */
  public static void injectRxErrorHandler(WaaoPublishActivity instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
