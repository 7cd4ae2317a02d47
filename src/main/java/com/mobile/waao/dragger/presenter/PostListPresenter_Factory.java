/*
 * Builds PostListPresenter instances for the injection graph. The factory holds one provider for
 * the model and one for the view. Each get() takes a fresh value from each provider and hands both
 * to the presenter constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.PostListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListPresenter_Factory implements Factory<PostListPresenter> {
  private final Provider<PostListContract.Model> model;

  private final Provider<PostListContract.View> view;

  public PostListPresenter_Factory(
      Provider<PostListContract.Model> model, Provider<PostListContract.View> view) {
    this.model = model;
    this.view = view;
  }

  /**
   * No instance is cached here, so every call yields a separate presenter built from whatever the
   * providers return at that moment.
   */
  @Override
  public PostListPresenter get() {
    return newPostListPresenter(model.get(), view.get());
  }

  /**
   * Only stores the providers, and nothing is built until get() is called.
   */
  public static PostListPresenter_Factory create(
      Provider<PostListContract.Model> model, Provider<PostListContract.View> view) {
    return new PostListPresenter_Factory(model, view);
  }

  /** Proxies {@link PostListPresenter#PostListPresenter(PostListContract.Model, PostListContract.View)}. */
  public static PostListPresenter newPostListPresenter(
      PostListContract.Model model, PostListContract.View rootView) {
    return new PostListPresenter(model, rootView);
  }
}
