/*
 * Injects a MajorContentFragment for Dagger from two stored providers. injectMembers delegates to
 * injectFragment, which first sets the inherited base presenter to a MajorContentPresenter through
 * BaseFragment_MembersInjector, then assigns a PostPraisePresenter to the fragment's own field.
 * The providers are queried on each injection rather than at construction, so the injector itself
 * holds no presenter instances.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MajorContentPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorContentFragment_MembersInjector implements MembersInjector<MajorContentFragment> {
  private final Provider<MajorContentPresenter> majorContentPresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  public MajorContentFragment_MembersInjector(
      Provider<MajorContentPresenter> majorContentPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    this.majorContentPresenterProvider = majorContentPresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
  }

  public static MembersInjector<MajorContentFragment> create(
      Provider<MajorContentPresenter> majorContentPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    return new MajorContentFragment_MembersInjector(majorContentPresenterProvider, postPraisePresenterProvider);
  }

  @Override
  public void injectMembers(MajorContentFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MajorContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, majorContentPresenterProvider.get());
    // Runs after the base presenter is set; the value comes from a provider call made at this
    // point.
    injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
  }

  public static void injectPostPraisePresenter(MajorContentFragment instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }
}
