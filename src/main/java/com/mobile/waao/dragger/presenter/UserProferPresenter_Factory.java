/*
 * Produces UserProferPresenter objects for Dagger through its Factory interface. It keeps one
 * provider for the model and one for the view, set by the constructor or create, and reads both
 * each time get is called.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.UserProferContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProferPresenter_Factory implements Factory<UserProferPresenter> {
  private final Provider<UserProferContract.Model> modelProvider;

  private final Provider<UserProferContract.View> viewProvider;

  public UserProferPresenter_Factory(
      Provider<UserProferContract.Model> modelProvider, Provider<UserProferContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserProferPresenter get() {
    // Each call obtains the model and view anew and creates a separate presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserProferPresenter_Factory create(
      Provider<UserProferContract.Model> modelProvider, Provider<UserProferContract.View> viewProvider) {
    return new UserProferPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Lets a caller construct the presenter from an existing model and view, without the providers.
   */
  public static UserProferPresenter newInstance(
      UserProferContract.Model model, UserProferContract.View rootView) {
    return new UserProferPresenter(model, rootView);
  }
}
