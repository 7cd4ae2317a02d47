/*
 * Supplies a LikeMessageActivity with its MessageCenterPresenter. The provider is stored by the
 * constructor or by create. injectMembers delegates to injectActivity, which takes one presenter
 * from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeMessageActivity_MembersInjector implements MembersInjector<LikeMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  public LikeMessageActivity_MembersInjector(Provider<MessageCenterPresenter> messagePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<LikeMessageActivity> create(
      Provider<MessageCenterPresenter> messagePresenterProvider) {
    return new LikeMessageActivity_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(LikeMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LikeMessageActivity instance) {
    // Every injection calls get() again rather than reusing an earlier presenter held here.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
  }
}
