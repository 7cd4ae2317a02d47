/*
 * Holds one provider per injected MinePresenter field. MinePresenter_Factory uses the static
 * setters below right after construction, while injectMembers applies the same three writes, in
 * the same order, to an instance that already exists.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills rxErrorHandler, appManager and application on an existing MinePresenter. MinePresenter.onDestroy()
 * sets all three back to null.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored but not queried here, so building the injector does not create any
   * dependency.
   */
  public MinePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<MinePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MinePresenter_MembersInjector(
        rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Every call pulls fresh values from all three providers and overwrites the fields, including
   * after onDestroy() has cleared them.
   */
  @Override
  public void injectMembers(MinePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A direct field write with no checks. A null argument simply leaves the field null.
   */
  public static void injectRxErrorHandler(
      MinePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Same pattern as the other setters: it overwrites the field regardless of its current value.
   */
  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes the application field directly. MinePresenter.onDestroy later resets it to null.
   */
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }
}
