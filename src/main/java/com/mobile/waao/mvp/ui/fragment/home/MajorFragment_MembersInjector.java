/*
 * Gives a MajorFragment its MajorPresenter for Dagger. It stores one provider and, on each
 * injectMembers call, passes a fresh get() result to BaseFragment_MembersInjector, which fills the
 * presenter field inherited from the base fragment.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorFragment_MembersInjector implements MembersInjector<MajorFragment> {
  private final Provider<MajorPresenter> majorPresenterProvider;

  public MajorFragment_MembersInjector(Provider<MajorPresenter> majorPresenterProvider) {
    this.majorPresenterProvider = majorPresenterProvider;
  }

  public static MembersInjector<MajorFragment> create(
      Provider<MajorPresenter> majorPresenterProvider) {
    return new MajorFragment_MembersInjector(majorPresenterProvider);
  }

  @Override
  public void injectMembers(MajorFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MajorFragment instance) {
    // No fragment-specific fields are set; the base presenter slot is the only member injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, majorPresenterProvider.get());
  }
}
