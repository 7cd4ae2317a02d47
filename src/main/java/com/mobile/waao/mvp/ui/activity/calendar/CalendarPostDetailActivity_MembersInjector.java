/*
 * Fills a CalendarPostDetailActivity's injected fields from four providers. The constructor or
 * create stores the providers, and each injectMembers call pulls one value from every provider and
 * writes it into the activity. The page presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, and the other three values are assigned directly
 * to the activity's own fields.
 */
package com.mobile.waao.mvp.ui.activity.calendar;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.CalendarPostDetailPresenter;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CalendarPostDetailActivity_MembersInjector
    implements MembersInjector<CalendarPostDetailActivity> {
  private final Provider<CalendarPostDetailPresenter> calendarPostDetailPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the value for the activity's praisePresenter field, whose name differs from this
   * provider's.
   */
  private final Provider<SalePostPraisePresenter> salePostPraisePresenterProvider;

  public CalendarPostDetailActivity_MembersInjector(
      Provider<CalendarPostDetailPresenter> calendarPostDetailPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    this.calendarPostDetailPresenterProvider = calendarPostDetailPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.salePostPraisePresenterProvider = salePostPraisePresenterProvider;
  }

  public static MembersInjector<CalendarPostDetailActivity> create(
      Provider<CalendarPostDetailPresenter> calendarPostDetailPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    // Static factory that does the same as the constructor. It returns the result typed as the
    // MembersInjector interface.
    return new CalendarPostDetailActivity_MembersInjector(calendarPostDetailPresenterProvider, rxPermissionsProvider, rxErrorHandlerProvider, salePostPraisePresenterProvider);
  }

  @Override
  public void injectMembers(CalendarPostDetailActivity instance) {
    // All work is in injectActivity, so the public entry point and the direct call fill the same
    // fields.
    injectActivity(instance);
  }

  public void injectActivity(CalendarPostDetailActivity instance) {
    // The presenter goes in first, then the other fields. Each get() runs once per injection, so
    // whether two activities share an instance is decided by the provider, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, calendarPostDetailPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectSalePostPraisePresenter(instance, salePostPraisePresenterProvider.get());
  }

  /**
   * Static single-field setters let a caller assign one field with its own value without building
   * an injector; they only store the argument, null included.
   */
  public static void injectRxPermissions(CalendarPostDetailActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(CalendarPostDetailActivity instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectSalePostPraisePresenter(CalendarPostDetailActivity instance,
      SalePostPraisePresenter salePostPraisePresenter) {
    // Writes to praisePresenter, so a search for a salePostPraisePresenter field on the activity
    // will find nothing.
    instance.praisePresenter = salePostPraisePresenter;
  }
}
