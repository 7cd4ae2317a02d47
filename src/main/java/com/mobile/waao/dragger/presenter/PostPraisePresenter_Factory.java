/*
 * Builds PostPraisePresenter instances for the injection graph. The factory holds one provider for
 * the model and one for the view. Each get() asks both providers for a value and passes the two to
 * the presenter's constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.PostPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPraisePresenter_Factory implements Factory<PostPraisePresenter> {
  private final Provider<PostPraiseContract.Model> model;

  private final Provider<PostPraiseContract.View> view;

  public PostPraisePresenter_Factory(
      Provider<PostPraiseContract.Model> model, Provider<PostPraiseContract.View> view) {
    this.model = model;
    this.view = view;
  }

  /**
   * A new presenter is built on every call, because this class keeps no instance between calls.
   */
  @Override
  public PostPraisePresenter get() {
    return newPostPraisePresenter(model.get(), view.get());
  }

  /**
   * Only stores the two providers, so nothing is resolved or built until get() is called.
   */
  public static PostPraisePresenter_Factory create(
      Provider<PostPraiseContract.Model> model, Provider<PostPraiseContract.View> view) {
    return new PostPraisePresenter_Factory(model, view);
  }

  /** Proxies {@link PostPraisePresenter#PostPraisePresenter(PostPraiseContract.Model, PostPraiseContract.View)}. */
  public static PostPraisePresenter newPostPraisePresenter(
      PostPraiseContract.Model model, PostPraiseContract.View rootView) {
    return new PostPraisePresenter(model, rootView);
  }
}
