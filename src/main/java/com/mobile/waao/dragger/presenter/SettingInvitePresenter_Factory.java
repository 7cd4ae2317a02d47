/*
 * Builds SettingInvitePresenter instances for Dagger. Each get reads the model and view from their
 * providers and constructs a new presenter; there are no injected fields to set. create and
 * newInstance are static shortcuts to the constructor and to the presenter's constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SettingInviteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingInvitePresenter_Factory implements Factory<SettingInvitePresenter> {
  private final Provider<SettingInviteContract.Model> modelProvider;

  private final Provider<SettingInviteContract.View> viewProvider;

  public SettingInvitePresenter_Factory(Provider<SettingInviteContract.Model> modelProvider,
      Provider<SettingInviteContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingInvitePresenter get() {
    // A new presenter is returned on each call.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SettingInvitePresenter_Factory create(
      Provider<SettingInviteContract.Model> modelProvider,
      Provider<SettingInviteContract.View> viewProvider) {
    return new SettingInvitePresenter_Factory(modelProvider, viewProvider);
  }

  public static SettingInvitePresenter newInstance(SettingInviteContract.Model model,
      SettingInviteContract.View rootView) {
    return new SettingInvitePresenter(model, rootView);
  }
}
