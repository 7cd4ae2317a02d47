/*
 * Dagger members injector for SaleCalendarFragment. It keeps a SaleCalendarPresenter provider and,
 * on each injection, gives the fragment one presenter through the base fragment injector.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.SaleCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleCalendarFragment_MembersInjector implements MembersInjector<SaleCalendarFragment> {
  private final Provider<SaleCalendarPresenter> presenterProvider;

  public SaleCalendarFragment_MembersInjector(Provider<SaleCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaleCalendarFragment> create(
      Provider<SaleCalendarPresenter> presenterProvider) {
    return new SaleCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaleCalendarFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SaleCalendarFragment instance) {
    // presenterProvider.get() runs once per injection, and the base fragment injector stores the
    // result as the fragment's presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
