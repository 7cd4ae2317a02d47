/*
 * Supplies UserHomePagePresenter objects to Dagger through its Factory interface. The constructor
 * or create keeps one provider for the contract model and one for the view, and each get call
 * reads both.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.UserHomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePagePresenter_Factory implements Factory<UserHomePagePresenter> {
  private final Provider<UserHomePageContract.Model> modelProvider;

  private final Provider<UserHomePageContract.View> viewProvider;

  public UserHomePagePresenter_Factory(
      Provider<UserHomePageContract.Model> modelProvider,
      Provider<UserHomePageContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserHomePagePresenter get() {
    // A new presenter is built on every call from freshly provided model and view objects.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserHomePagePresenter_Factory create(
      Provider<UserHomePageContract.Model> modelProvider,
      Provider<UserHomePageContract.View> viewProvider) {
    return new UserHomePagePresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * A direct construction path for callers that already hold a model and a view, skipping the
   * providers.
   */
  public static UserHomePagePresenter newInstance(
      UserHomePageContract.Model model, UserHomePageContract.View rootView) {
    return new UserHomePagePresenter(model, rootView);
  }
}
