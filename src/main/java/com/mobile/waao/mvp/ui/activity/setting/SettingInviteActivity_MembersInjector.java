/*
 * Supplies a SettingInviteActivity with its presenter. Unlike the other settings injectors, this
 * one uses SettingInvitePresenter. injectMembers fetches one presenter from the provider and hands
 * it to the base-activity injector, which assigns the activity's presenter field.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SettingInvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingInviteActivity_MembersInjector implements MembersInjector<SettingInviteActivity> {
  private final Provider<SettingInvitePresenter> presenterProvider;

  public SettingInviteActivity_MembersInjector(Provider<SettingInvitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingInviteActivity> create(
      Provider<SettingInvitePresenter> presenterProvider) {
    return new SettingInviteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingInviteActivity instance) {
    // One get() per injection. Whether the instance is shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
