/*
 * Dagger factory for PostPublishPresenter. It holds a model provider and a view provider, and each
 * get() asks both for an instance and passes them to the presenter constructor through
 * newInstance. create() wraps the two providers in a new factory, and newInstance builds a
 * presenter directly from values the caller already holds.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.PostPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPublishPresenter_Factory implements Factory<PostPublishPresenter> {
  private final Provider<PostPublishContract.Model> modelProvider;

  private final Provider<PostPublishContract.View> viewProvider;

  public PostPublishPresenter_Factory(
      Provider<PostPublishContract.Model> modelProvider,
      Provider<PostPublishContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PostPublishPresenter get() {
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PostPublishPresenter_Factory create(
      Provider<PostPublishContract.Model> modelProvider,
      Provider<PostPublishContract.View> viewProvider) {
    return new PostPublishPresenter_Factory(modelProvider, viewProvider);
  }

  public static PostPublishPresenter newInstance(
      PostPublishContract.Model model, PostPublishContract.View rootView) {
    return new PostPublishPresenter(model, rootView);
  }
}
