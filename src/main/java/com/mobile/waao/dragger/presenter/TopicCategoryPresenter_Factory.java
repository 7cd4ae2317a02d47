/*
 * Creates TopicCategoryPresenter objects for Dagger. The factory holds a model provider and a view
 * provider; get() goes through createPresenter, which pulls one value from each and calls the
 * constructor, so each call returns a separate presenter with its own cursor state. create builds
 * the factory from the two providers, and newInstance constructs a presenter directly from given
 * objects.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.TopicCategoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicCategoryPresenter_Factory implements Factory<TopicCategoryPresenter> {
  private final Provider<TopicCategoryContract.Model> modelProvider;

  private final Provider<TopicCategoryContract.View> viewProvider;

  @Override
  public TopicCategoryPresenter get() {
    return createPresenter();
  }

  public TopicCategoryPresenter_Factory(
      Provider<TopicCategoryContract.Model> modelProvider,
      Provider<TopicCategoryContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public TopicCategoryPresenter createPresenter() {
    return new TopicCategoryPresenter(modelProvider.get(), viewProvider.get());
  }

  public static TopicCategoryPresenter_Factory create(
      Provider<TopicCategoryContract.Model> modelProvider,
      Provider<TopicCategoryContract.View> viewProvider) {
    return new TopicCategoryPresenter_Factory(modelProvider, viewProvider);
  }

  /** Proxies {@link TopicCategoryPresenter#TopicCategoryPresenter(TopicCategoryContract.Model, TopicCategoryContract.View)}. */
  public static TopicCategoryPresenter newInstance(
      TopicCategoryContract.Model model, TopicCategoryContract.View view) {
    return new TopicCategoryPresenter(model, view);
  }
}
