/*
 * Gives a ScheduleWantedFragment its ScheduleWantedPresenter, through
 * BaseFragment_MembersInjector's presenter slot, and a SalePostPraisePresenter in its
 * praisePresenter field. Both providers are stored at construction and read once per injectMembers
 * call, with the main presenter first.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.mobile.waao.dragger.presenter.ScheduleWantedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleWantedFragment_MembersInjector
    implements MembersInjector<ScheduleWantedFragment> {
  private final Provider<ScheduleWantedPresenter> scheduleWantedPresenterProvider;

  private final Provider<SalePostPraisePresenter> salePostPraisePresenterProvider;

  public ScheduleWantedFragment_MembersInjector(
      Provider<ScheduleWantedPresenter> scheduleWantedPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    this.scheduleWantedPresenterProvider = scheduleWantedPresenterProvider;
    this.salePostPraisePresenterProvider = salePostPraisePresenterProvider;
  }

  public static MembersInjector<ScheduleWantedFragment> create(
      Provider<ScheduleWantedPresenter> scheduleWantedPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    return new ScheduleWantedFragment_MembersInjector(
        scheduleWantedPresenterProvider, salePostPraisePresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleWantedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, scheduleWantedPresenterProvider.get());
    // The praise presenter is fetched only after the main presenter has been set.
    injectSalePostPraisePresenter(instance, salePostPraisePresenterProvider.get());
  }

  public static void injectSalePostPraisePresenter(
      ScheduleWantedFragment instance,
      SalePostPraisePresenter praisePresenter) {
    // As in CalendarContentFragment, the SalePostPraisePresenter lands in a field named
    // praisePresenter, so this setter must follow any rename of that field.
    instance.praisePresenter = praisePresenter;
  }
}
