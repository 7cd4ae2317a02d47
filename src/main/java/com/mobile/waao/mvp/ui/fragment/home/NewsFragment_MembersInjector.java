/*
 * Dagger members injector for NewsFragment. It keeps a NewsPresenter provider and, on each
 * injection, passes one presenter to the base fragment injector, which sets it on the fragment.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(NewsFragment instance) {
    // Calls presenterProvider.get() once per injection and leaves the assignment to the shared
    // base fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
