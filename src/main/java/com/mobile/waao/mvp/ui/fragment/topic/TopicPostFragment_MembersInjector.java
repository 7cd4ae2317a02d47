/*
 * Injects TopicPostFragment's two presenters. The topic presenter goes into the base class's
 * mPresenter through the base injector, and the praise presenter is written straight into the
 * fragment's package-visible field. The constructor and create only keep the providers, and each
 * injectFragment call takes one instance from each provider.
 */
package com.mobile.waao.mvp.ui.fragment.topic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.TopicPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPostFragment_MembersInjector implements MembersInjector<TopicPostFragment> {
  private final Provider<TopicPostPresenter> topicPostPresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  public TopicPostFragment_MembersInjector(
      Provider<TopicPostPresenter> topicPostPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    this.topicPostPresenterProvider = topicPostPresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
  }

  public static MembersInjector<TopicPostFragment> create(
      Provider<TopicPostPresenter> topicPostPresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    return new TopicPostFragment_MembersInjector(
        topicPostPresenterProvider, postPraisePresenterProvider);
  }

  @Override
  public void injectMembers(TopicPostFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TopicPostFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, topicPostPresenterProvider.get());
    // Both fields are set in one call, so the fragment has mPresenter and postPraisePresenter
    // together before setupFragmentComponent returns.
    injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; the direct field write works only
   * because this class shares the fragment's package.
   */
  public static void injectPostPraisePresenter(TopicPostFragment instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }
}
