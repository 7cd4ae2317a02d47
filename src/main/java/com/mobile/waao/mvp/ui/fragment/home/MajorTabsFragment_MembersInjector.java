/*
 * Supplies a MajorTabsFragment with its MajorTabsPresenter for Dagger. The injector keeps only a
 * provider, and each injectMembers call goes through injectFragment to fetch a presenter and store
 * it in the inherited base presenter field through BaseFragment_MembersInjector.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MajorTabsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorTabsFragment_MembersInjector implements MembersInjector<MajorTabsFragment> {
  private final Provider<MajorTabsPresenter> majorTabsPresenterProvider;

  public MajorTabsFragment_MembersInjector(
      Provider<MajorTabsPresenter> majorTabsPresenterProvider) {
    this.majorTabsPresenterProvider = majorTabsPresenterProvider;
  }

  public static MembersInjector<MajorTabsFragment> create(
      Provider<MajorTabsPresenter> majorTabsPresenterProvider) {
    return new MajorTabsFragment_MembersInjector(majorTabsPresenterProvider);
  }

  @Override
  public void injectMembers(MajorTabsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MajorTabsFragment instance) {
    // The provider's scope, not this code, decides whether the same presenter is reused across
    // fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, majorTabsPresenterProvider.get());
  }
}
