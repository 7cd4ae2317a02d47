/*
 * Sets the single MonthSalePresenter of a MonthSaleFragment through BaseFragment_MembersInjector,
 * reading the stored provider once on each injectMembers call.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MonthSalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthSaleFragment_MembersInjector implements MembersInjector<MonthSaleFragment> {
  private final Provider<MonthSalePresenter> monthSalePresenterProvider;

  public MonthSaleFragment_MembersInjector(
      Provider<MonthSalePresenter> monthSalePresenterProvider) {
    this.monthSalePresenterProvider = monthSalePresenterProvider;
  }

  public static MembersInjector<MonthSaleFragment> create(
      Provider<MonthSalePresenter> monthSalePresenterProvider) {
    return new MonthSaleFragment_MembersInjector(monthSalePresenterProvider);
  }

  @Override
  public void injectMembers(MonthSaleFragment instance) {
    // The fragment has no fields of its own to fill, so only the base presenter slot is written.
    BaseFragment_MembersInjector.injectMPresenter(instance, monthSalePresenterProvider.get());
  }
}
