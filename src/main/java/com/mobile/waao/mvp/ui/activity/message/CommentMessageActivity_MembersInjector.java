/*
 * Fills two presenter slots of a CommentMessageActivity. Both providers are held from
 * construction. injectMembers routes through injectActivity, which first sets the base presenter
 * via BaseActivity_MembersInjector.injectMPresenter and then sets the activity's own
 * postPraisePresenter field.
 */
package com.mobile.waao.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentMessageActivity_MembersInjector implements MembersInjector<CommentMessageActivity> {
  private final Provider<MessageCenterPresenter> messagePresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  public CommentMessageActivity_MembersInjector(
      Provider<MessageCenterPresenter> messagePresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
  }

  public static MembersInjector<CommentMessageActivity> create(
      Provider<MessageCenterPresenter> messagePresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider) {
    return new CommentMessageActivity_MembersInjector(messagePresenterProvider, postPraisePresenterProvider);
  }

  @Override
  public void injectMembers(CommentMessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(CommentMessageActivity instance) {
    // The order is fixed: the shared MessageCenterPresenter goes in before the praise presenter,
    // and each comes from its own provider.get() call.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
  }

  /**
   * Writes the field directly, so postPraisePresenter must stay visible to this package; making it
   * private or renaming it breaks this assignment.
   */
  public static void injectPostPraisePresenter(CommentMessageActivity instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }
}
