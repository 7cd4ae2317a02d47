/*
 * Dagger members injector for ProbeFragment. It holds four presenter providers and, on each
 * injection, fills the fragment's main presenter through the base fragment injector and then three
 * extra presenter fields directly. The static setters let each of those three fields be set on its
 * own, and they need the fields to be visible from this package.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.ProbePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeFragment_MembersInjector implements MembersInjector<ProbeFragment> {
  /**
   * Supplies the fragment's main presenter. The other three providers each feed one named field.
   */
  private final Provider<ProbePresenter> presenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  private final Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider;

  public ProbeFragment_MembersInjector(Provider<ProbePresenter> presenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
    this.dailyTaskUploadPresenterProvider = dailyTaskUploadPresenterProvider;
  }

  public static MembersInjector<ProbeFragment> create(Provider<ProbePresenter> presenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider) {
    return new ProbeFragment_MembersInjector(presenterProvider, followUserPresenterProvider, postPraisePresenterProvider, dailyTaskUploadPresenterProvider);
  }

  @Override
  public void injectMembers(ProbeFragment instance) {
    injectFragment(instance);
  }

  /**
   * The base presenter is set first, then the follow, praise and daily task presenters in that
   * order. Each provider's get() runs once per injection, and a failing provider stops the later
   * assignments.
   */
  public void injectFragment(ProbeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setFollowUserPresenter(instance, followUserPresenterProvider.get());
    setPostPraisePresenter(instance, postPraisePresenterProvider.get());
    setDailyTaskUploadPresenter(instance, dailyTaskUploadPresenterProvider.get());
  }

  /**
   * This setter and the two below write one field with no checks, so a null argument leaves that
   * field null.
   */
  public static void setFollowUserPresenter(ProbeFragment instance,
      FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }

  public static void setPostPraisePresenter(ProbeFragment instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }

  public static void setDailyTaskUploadPresenter(ProbeFragment instance,
      DailyTaskUploadPresenter dailyTaskUploadPresenter) {
    instance.dailyTaskUploadPresenter = dailyTaskUploadPresenter;
  }
}
