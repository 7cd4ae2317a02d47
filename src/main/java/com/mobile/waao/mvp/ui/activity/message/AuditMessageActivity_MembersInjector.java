/*
 * Gives an AuditMessageActivity its MessageCenterPresenter. The provider is fixed at construction,
 * either directly or through create. injectMembers delegates to injectActivity, which pulls one
 * presenter and stores it through the base activity's injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditMessageActivity_MembersInjector implements MembersInjector<AuditMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  public AuditMessageActivity_MembersInjector(Provider<MessageCenterPresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<AuditMessageActivity> create(
      Provider<MessageCenterPresenter> messagePresenterProvider) {
    return new AuditMessageActivity_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(AuditMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AuditMessageActivity instance) {
    // The provider is asked again on each call, so injecting two activities performs two separate
    // get() calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
  }
}
