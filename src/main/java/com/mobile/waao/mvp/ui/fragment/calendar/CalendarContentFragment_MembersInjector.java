/*
 * Gives a CalendarContentFragment its CalendarContentPresenter, through the base presenter slot of
 * BaseFragment_MembersInjector, and a SalePostPraisePresenter in its praisePresenter field. Both
 * providers are kept from construction, and each is asked for a value once per injectMembers call,
 * with the main presenter first.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.CalendarContentPresenter;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarContentFragment_MembersInjector
    implements MembersInjector<CalendarContentFragment> {
  private final Provider<CalendarContentPresenter> calendarContentPresenterProvider;

  private final Provider<SalePostPraisePresenter> salePostPraisePresenterProvider;

  public CalendarContentFragment_MembersInjector(
      Provider<CalendarContentPresenter> calendarContentPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    this.calendarContentPresenterProvider = calendarContentPresenterProvider;
    this.salePostPraisePresenterProvider = salePostPraisePresenterProvider;
  }

  public static MembersInjector<CalendarContentFragment> create(
      Provider<CalendarContentPresenter> calendarContentPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    return new CalendarContentFragment_MembersInjector(
        calendarContentPresenterProvider, salePostPraisePresenterProvider);
  }

  @Override
  public void injectMembers(CalendarContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, calendarContentPresenterProvider.get());
    // The praise presenter is set only after the main presenter has been placed.
    injectSalePostPraisePresenter(instance, salePostPraisePresenterProvider.get());
  }

  public static void injectSalePostPraisePresenter(
      CalendarContentFragment instance,
      SalePostPraisePresenter praisePresenter) {
    // The field is named praisePresenter while the method and provider use
    // SalePostPraisePresenter, so renaming either side means changing this assignment to match.
    instance.praisePresenter = praisePresenter;
  }
}
