/*
 * Supplies a SettingNotificationActivity with a SettingPresenter. The constructor and create store
 * the provider without calling it. injectMembers fetches one presenter per call and passes it to
 * the base-activity injector, which sets the activity's presenter field.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNotificationActivity_MembersInjector implements MembersInjector<SettingNotificationActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingNotificationActivity_MembersInjector(
      Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingNotificationActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingNotificationActivity instance) {
    // get() is called here, so a failure inside the provider surfaces during injection, not at
    // construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
