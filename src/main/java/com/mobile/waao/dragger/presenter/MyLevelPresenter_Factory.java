/*
 * Creates MyLevelPresenter objects for Dagger from a model provider and a view provider.
 * MyLevelPresenter has no @Inject fields, so construction is the only step.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MyLevelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLevelPresenter_Factory implements Factory<MyLevelPresenter> {
  private final Provider<MyLevelContract.Model> modelProvider;

  private final Provider<MyLevelContract.View> viewProvider;

  public MyLevelPresenter_Factory(
      Provider<MyLevelContract.Model> modelProvider, Provider<MyLevelContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyLevelPresenter get() {
    // A new presenter is built on every call, using fresh provider values.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static MyLevelPresenter_Factory create(
      Provider<MyLevelContract.Model> modelProvider,
      Provider<MyLevelContract.View> viewProvider) {
    return new MyLevelPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Equivalent to get() once the model and view are already in hand.
   */
  public static MyLevelPresenter newInstance(
      MyLevelContract.Model model, MyLevelContract.View rootView) {
    return new MyLevelPresenter(model, rootView);
  }
}
