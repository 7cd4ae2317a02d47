/*
 * Dagger members injector for TopicSelectActivity: it takes a presenter from its Provider and
 * hands it to the base activity's injector, which sets the presenter field inherited from
 * BaseActivity. injectMembers does nothing else.
 */
package com.mobile.waao.mvp.ui.activity.topic;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.TopicSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicSelectActivity_MembersInjector implements MembersInjector<TopicSelectActivity> {
  private final Provider<TopicSelectPresenter> presenterProvider;

  public TopicSelectActivity_MembersInjector(Provider<TopicSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicSelectActivity> create(
      Provider<TopicSelectPresenter> presenterProvider) {
    return new TopicSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicSelectActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(TopicSelectActivity instance) {
    // A fresh provider.get() call is made on each injection; whether that returns a new or a
    // shared presenter depends on how the binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
