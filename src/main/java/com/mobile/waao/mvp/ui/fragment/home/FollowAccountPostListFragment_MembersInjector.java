/*
 * Fills a FollowAccountPostListFragment's injected fields for Dagger. The constructor or create
 * stores three presenter providers, and injectMembers forwards to injectFragment, which takes one
 * instance from each provider and writes it into the fragment. The list presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter into the base class's presenter slot. The praise
 * and follow presenters are assigned directly to the fragment's own fields by the two static
 * helpers. The providers are asked again on every injection, so how they are scoped decides
 * whether fragments share presenter instances.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowAccountPostListPresenter;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowAccountPostListFragment_MembersInjector implements MembersInjector<FollowAccountPostListFragment> {
  private final Provider<FollowAccountPostListPresenter> followAccountPostListPresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public FollowAccountPostListFragment_MembersInjector(
      Provider<FollowAccountPostListPresenter> followAccountPostListPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.followAccountPostListPresenterProvider = followAccountPostListPresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<FollowAccountPostListFragment> create(
      Provider<FollowAccountPostListPresenter> followAccountPostListPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    // Static factory with the same effect as the constructor; it returns the injector typed as the
    // Dagger interface.
    return new FollowAccountPostListFragment_MembersInjector(followAccountPostListPresenterProvider, postPraisePresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(FollowAccountPostListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FollowAccountPostListFragment instance) {
    // The three get calls run in this order, so if a provider throws, injection stops and the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, followAccountPostListPresenterProvider.get());
    injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  public static void injectPostPraisePresenter(FollowAccountPostListFragment instance,
      PostPraisePresenter postPraisePresenter) {
    // Writes straight to the field, which must therefore be accessible from this package; no null
    // check is made.
    instance.postPraisePresenter = postPraisePresenter;
  }

  public static void injectFollowUserPresenter(FollowAccountPostListFragment instance,
      FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
