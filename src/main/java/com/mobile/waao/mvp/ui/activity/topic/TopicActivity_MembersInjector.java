/*
 * Dagger members injector for TopicActivity: it holds a provider of TopicPresenter and, on each
 * injection, takes one presenter from it and passes it to the base class's injector, which sets
 * mPresenter.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final Provider<TopicPresenter> presenterProvider;

  public TopicActivity_MembersInjector(Provider<TopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicActivity> create(Provider<TopicPresenter> presenterProvider) {
    return
        new TopicActivity_MembersInjector(
            presenterProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(TopicActivity instance) {
    // Calls get() once per injection; whether that yields a fresh or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
