/*
 * Supplies ConversationPresenter objects to Dagger. It holds a model provider and a view provider,
 * and each get() takes one value from each and builds the presenter through newInstance. The
 * static create() wraps two providers in a factory. The static newInstance() constructs a
 * presenter from a model and view already available.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.ConversationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<ConversationContract.Model> modelProvider;

  private final Provider<ConversationContract.View> viewProvider;

  public ConversationPresenter_Factory(
      Provider<ConversationContract.Model> modelProvider,
      Provider<ConversationContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ConversationPresenter get() {
    // The model provider is queried before the view provider. Nothing is cached, so each call
    // gives a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static ConversationPresenter_Factory create(
      Provider<ConversationContract.Model> modelProvider,
      Provider<ConversationContract.View> viewProvider) {
    return new ConversationPresenter_Factory(modelProvider, viewProvider);
  }

  public static ConversationPresenter newInstance(
      ConversationContract.Model model, ConversationContract.View view) {
    return new ConversationPresenter(model, view);
  }
}
