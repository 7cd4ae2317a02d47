/*
 * Dagger factory for PostReplayPresenter. Each get() takes one model and one view from the stored
 * providers and builds the presenter through newInstance. create() wraps two providers in a new
 * factory, and newInstance constructs a presenter directly from values the caller already holds.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.PostReplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReplayPresenter_Factory implements Factory<PostReplayPresenter> {
  private final Provider<PostReplayContract.Model> modelProvider;

  private final Provider<PostReplayContract.View> viewProvider;

  public PostReplayPresenter_Factory(
      Provider<PostReplayContract.Model> modelProvider,
      Provider<PostReplayContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PostReplayPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PostReplayPresenter_Factory create(
      Provider<PostReplayContract.Model> modelProvider,
      Provider<PostReplayContract.View> viewProvider) {
    return new PostReplayPresenter_Factory(modelProvider, viewProvider);
  }

  public static PostReplayPresenter newInstance(
      PostReplayContract.Model model, PostReplayContract.View rootView) {
    return new PostReplayPresenter(model, rootView);
  }
}
