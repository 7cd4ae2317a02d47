/*
 * Fills two presenter slots of a FollowMessageActivity from providers kept since construction.
 * injectMembers calls injectActivity, which sets the base presenter through
 * BaseActivity_MembersInjector first and then assigns followUserPresenter on the activity itself.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowMessageActivity_MembersInjector implements MembersInjector<FollowMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public FollowMessageActivity_MembersInjector(
      Provider<MessageCenterPresenter> messagePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<FollowMessageActivity> create(
      Provider<MessageCenterPresenter> messagePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new FollowMessageActivity_MembersInjector(messagePresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(FollowMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(FollowMessageActivity instance) {
    // The base message presenter is always injected before the follow presenter, and each value is
    // taken fresh from its provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  /**
   * This is a plain field assignment, so followUserPresenter has to remain accessible from this
   * package; a private or renamed field breaks it.
   */
  public static void injectFollowUserPresenter(FollowMessageActivity instance,
      FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
