/*
 * Supplies an AtMessageActivity with its MessageCenterPresenter. The constructor or create keeps
 * the provider, and injectMembers passes the instance to injectActivity, which asks the provider
 * for a presenter and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtMessageActivity_MembersInjector implements MembersInjector<AtMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  public AtMessageActivity_MembersInjector(Provider<MessageCenterPresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<AtMessageActivity> create(Provider<MessageCenterPresenter> messagePresenterProvider) {
    return new AtMessageActivity_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(AtMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AtMessageActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
  }
}
