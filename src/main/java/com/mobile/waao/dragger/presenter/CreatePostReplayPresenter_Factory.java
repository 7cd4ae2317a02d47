/*
 * Supplies CreatePostReplayPresenter objects to Dagger. It keeps one provider for the model and
 * one for the view, and each get() takes a value from both and passes them to newInstance. The
 * static create() wraps two providers in a new factory. The static newInstance() builds a
 * presenter straight from a model and a view.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.CreatePostReplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CreatePostReplayPresenter_Factory implements Factory<CreatePostReplayPresenter> {
  private final Provider<CreatePostReplayContract.Model> modelProvider;

  private final Provider<CreatePostReplayContract.View> viewProvider;

  public CreatePostReplayPresenter_Factory(
      Provider<CreatePostReplayContract.Model> modelProvider,
      Provider<CreatePostReplayContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreatePostReplayPresenter get() {
    // The model provider runs before the view provider. The factory holds no instance, so each
    // call constructs another presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CreatePostReplayPresenter_Factory create(
      Provider<CreatePostReplayContract.Model> modelProvider,
      Provider<CreatePostReplayContract.View> viewProvider) {
    return new CreatePostReplayPresenter_Factory(modelProvider, viewProvider);
  }

  public static CreatePostReplayPresenter newInstance(
      CreatePostReplayContract.Model model, CreatePostReplayContract.View view) {
    return new CreatePostReplayPresenter(model, view);
  }
}
