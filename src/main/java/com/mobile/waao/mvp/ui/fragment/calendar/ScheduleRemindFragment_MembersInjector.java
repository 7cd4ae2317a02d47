/*
 * Fills a ScheduleRemindFragment from three providers. The ScheduleRemindPresenter goes into the
 * base presenter slot through BaseFragment_MembersInjector, and RxPermissions and RxErrorHandler
 * are written to the fragment's own fields by two static setters. injectMembers reads each
 * provider once per call in that order, and the setters can be used alone to set one field.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.ScheduleRemindPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScheduleRemindFragment_MembersInjector
    implements MembersInjector<ScheduleRemindFragment> {
  private final Provider<ScheduleRemindPresenter> scheduleRemindPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ScheduleRemindFragment_MembersInjector(
      Provider<ScheduleRemindPresenter> scheduleRemindPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.scheduleRemindPresenterProvider = scheduleRemindPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ScheduleRemindFragment> create(
      Provider<ScheduleRemindPresenter> scheduleRemindPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ScheduleRemindFragment_MembersInjector(
        scheduleRemindPresenterProvider, rxPermissionsProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ScheduleRemindFragment instance) {
    // The base presenter is placed first, then permissions, then the error handler; an exception
    // from any provider stops the later assignments.
    BaseFragment_MembersInjector.injectMPresenter(instance, scheduleRemindPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(
      ScheduleRemindFragment instance, RxPermissions rxPermissions) {
    // A direct assignment, so rxPermissions must not be private, and a null argument leaves the
    // field null.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(
      ScheduleRemindFragment instance, RxErrorHandler rxErrorHandler) {
    // Same direct-write rule as injectRxPermissions, applied to the rxErrorHandler field.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
