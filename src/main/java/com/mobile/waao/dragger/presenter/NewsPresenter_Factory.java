/*
 * Creates NewsPresenter objects for Dagger from a model provider and a view provider. There is no
 * member injection, because NewsPresenter has no @Inject fields.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.NewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.Model> modelProvider;

  private final Provider<NewsContract.View> viewProvider;

  public NewsPresenter_Factory(
      Provider<NewsContract.Model> modelProvider, Provider<NewsContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsPresenter get() {
    // Each call constructs a new presenter, so its currentGroup starts out empty.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static NewsPresenter_Factory create(
      Provider<NewsContract.Model> modelProvider, Provider<NewsContract.View> viewProvider) {
    return new NewsPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Direct construction, equivalent to get() once the model and view are in hand.
   */
  public static NewsPresenter newInstance(NewsContract.Model model, NewsContract.View rootView) {
    return new NewsPresenter(model, rootView);
  }
}
