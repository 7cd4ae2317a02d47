/*
 * Builds SettingPresenter instances for Dagger. Each get reads the model and view from their
 * providers and constructs a new presenter, with no field injection. create and newInstance are
 * static shortcuts to the constructor and to the presenter's constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> viewProvider;

  public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call reads both providers again and returns a separate presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> viewProvider) {
    return new SettingPresenter_Factory(modelProvider, viewProvider);
  }

  public static SettingPresenter newInstance(SettingContract.Model model,
      SettingContract.View rootView) {
    return new SettingPresenter(model, rootView);
  }
}
