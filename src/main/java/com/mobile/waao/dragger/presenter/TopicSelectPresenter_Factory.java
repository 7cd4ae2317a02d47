/*
 * Creates TopicSelectPresenter objects for Dagger through its Factory interface. The constructor
 * or create stores a model provider and a view provider, and each get call reads both to build a
 * presenter.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.TopicSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicSelectPresenter_Factory implements Factory<TopicSelectPresenter> {
  private final Provider<TopicSelectContract.Model> modelProvider;

  private final Provider<TopicSelectContract.View> viewProvider;

  public TopicSelectPresenter_Factory(
      Provider<TopicSelectContract.Model> modelProvider, Provider<TopicSelectContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicSelectPresenter get() {
    // Each call fetches the model and view again and constructs a new presenter, with no caching
    // here.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static TopicSelectPresenter_Factory create(
      Provider<TopicSelectContract.Model> modelProvider, Provider<TopicSelectContract.View> viewProvider) {
    return new TopicSelectPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from a ready model and view, without going through the providers.
   */
  public static TopicSelectPresenter newInstance(
      TopicSelectContract.Model model, TopicSelectContract.View rootView) {
    return new TopicSelectPresenter(model, rootView);
  }
}
