/*
 * Fills a MineFragment's injected fields from three providers: the presenter through the shared
 * BaseFragment injector, then the RxPermissions and RxErrorHandler fields directly. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value, so whether fragments share instances depends on how those providers are scoped. The
 * static inject methods set one field each and can be called alone.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MinePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MineFragment_MembersInjector(presenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector, not here, and the two
    // MineFragment fields follow in this order.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(MineFragment instance, RxPermissions rxPermissions) {
    // A plain field write, so the field must be visible from this package and not private.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(MineFragment instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
