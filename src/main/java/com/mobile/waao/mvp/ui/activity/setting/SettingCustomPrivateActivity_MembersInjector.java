/*
 * Supplies a SettingCustomPrivateActivity with a SettingPresenter. It has the same shape as the
 * other settings injectors: the provider is stored at construction, and each injectMembers call
 * fetches one presenter and passes it to the base-activity injector to set the presenter field.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingCustomPrivateActivity_MembersInjector implements MembersInjector<SettingCustomPrivateActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingCustomPrivateActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingCustomPrivateActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingCustomPrivateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingCustomPrivateActivity instance) {
    // get() runs once per call. Whether the presenter is new or shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
