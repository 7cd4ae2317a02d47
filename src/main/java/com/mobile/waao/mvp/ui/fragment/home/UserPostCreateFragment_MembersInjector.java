/*
 * Fills the two injected fields of UserPostCreateFragment from providers. The base class's
 * presenter slot gets a MinePostCreatePresenter, and postPraisePresenter gets a
 * PostPraisePresenter.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MinePostCreatePresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPostCreateFragment_MembersInjector implements MembersInjector<UserPostCreateFragment> {
  private final Provider<MinePostCreatePresenter> presenterProvider;

  private final Provider<PostPraisePresenter> postPraiseProvider;

  public UserPostCreateFragment_MembersInjector(Provider<MinePostCreatePresenter> presenterProvider, Provider<PostPraisePresenter> postPraiseProvider) {
    this.presenterProvider = presenterProvider;
    this.postPraiseProvider = postPraiseProvider;
  }

  public static MembersInjector<UserPostCreateFragment> create(
      Provider<MinePostCreatePresenter> presenterProvider, Provider<PostPraisePresenter> postPraiseProvider) {
    return new UserPostCreateFragment_MembersInjector(presenterProvider, postPraiseProvider);
  }

  @Override
  public void injectMembers(UserPostCreateFragment instance) {
    // Both values come from get() on each injectMembers call, so each provider decides whether
    // instances are shared. mPresenter is set through the base fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPostPraisePresenter(instance, postPraiseProvider.get());
  }

  public static void injectPostPraisePresenter(UserPostCreateFragment instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }
}
