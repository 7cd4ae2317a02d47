/*
 * Injects a ConversationActivity's presenter. The stored provider yields one ConversationPresenter
 * per injectMembers call, and BaseActivity_MembersInjector.injectMPresenter assigns it.
 */
package com.mobile.waao.mvp.ui.activity.conversation;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector
    implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> conversationPresenterProvider;

  public ConversationActivity_MembersInjector(
      Provider<ConversationPresenter> conversationPresenterProvider) {
    this.conversationPresenterProvider = conversationPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationPresenter> conversationPresenterProvider) {
    return new ConversationActivity_MembersInjector(conversationPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ConversationActivity instance) {
    // The provider is queried on every injection; injecting the same activity twice replaces the
    // presenter with whatever the provider returns next.
    BaseActivity_MembersInjector.injectMPresenter(instance, conversationPresenterProvider.get());
  }
}
