/*
 * Supplies a SystemMessageActivity with its MessageCenterPresenter. The provider is kept from
 * construction, either directly or through create. injectMembers forwards to injectActivity, which
 * fetches a presenter and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<MessageCenterPresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<MessageCenterPresenter> messagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SystemMessageActivity instance) {
    // No presenter is cached in this class; each call asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
  }
}
