/*
 * Creates TopicPresenter objects for Dagger through its Factory interface, using one provider for
 * the model and one for the view. The constructor or create stores both providers, and every get
 * call consults them.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.TopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final Provider<TopicContract.Model> modelProvider;

  private final Provider<TopicContract.View> viewProvider;

  public TopicPresenter_Factory(
      Provider<TopicContract.Model> modelProvider, Provider<TopicContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TopicPresenter get() {
    // Each call asks both providers again and builds a new presenter, so any reuse depends on the
    // caller.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static TopicPresenter_Factory create(
      Provider<TopicContract.Model> modelProvider, Provider<TopicContract.View> viewProvider) {
    return new TopicPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter from objects the caller already holds, without going through the providers.
   */
  public static TopicPresenter newInstance(TopicContract.Model model, TopicContract.View rootView) {
    return new TopicPresenter(model, rootView);
  }
}
