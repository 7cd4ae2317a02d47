/*
 * Dagger members injector for NewsContentFragment. It holds a NewsPresenter provider and, on each
 * injection, hands the fragment a presenter through the base fragment injector.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsContentFragment_MembersInjector implements MembersInjector<NewsContentFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsContentFragment_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsContentFragment> create(
      Provider<NewsPresenter> presenterProvider) {
    return new NewsContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsContentFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(NewsContentFragment instance) {
    // The presenter is set by the base fragment's injector rather than by this class.
    // presenterProvider.get() is called once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
