/*
 * Builds PostDetailPresenter instances for the injection graph. The factory holds one provider for
 * the model and one for the view. Each get() asks both providers for a value and passes the two to
 * the presenter's constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.PostDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
  private final Provider<PostDetailContract.Model> model;

  private final Provider<PostDetailContract.View> view;

  public PostDetailPresenter_Factory(
      Provider<PostDetailContract.Model> model, Provider<PostDetailContract.View> view) {
    this.model = model;
    this.view = view;
  }

  /**
   * Each call constructs a new presenter, because this class keeps no instance of its own. Any
   * reuse depends on what the providers and the caller do.
   */
  @Override
  public PostDetailPresenter get() {
    return newPostDetailPresenter(model.get(), view.get());
  }

  /**
   * Only stores the two providers without querying them, so no model, view or presenter exists
   * until get() is called.
   */
  public static PostDetailPresenter_Factory create(
      Provider<PostDetailContract.Model> model, Provider<PostDetailContract.View> view) {
    return new PostDetailPresenter_Factory(model, view);
  }

  /** Proxies {@link PostDetailPresenter#PostDetailPresenter(PostDetailContract.Model, PostDetailContract.View)}. */
  public static PostDetailPresenter newPostDetailPresenter(
      PostDetailContract.Model model, PostDetailContract.View rootView) {
    return new PostDetailPresenter(model, rootView);
  }
}
