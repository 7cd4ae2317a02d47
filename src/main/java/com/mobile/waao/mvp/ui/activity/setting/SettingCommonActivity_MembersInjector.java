/*
 * Supplies a SettingCommonActivity with a SettingPresenter. The constructor and create only keep
 * the provider. Each injectMembers call fetches one presenter and hands it to the base-activity
 * injector, which assigns it to the activity's presenter field.
 */
package com.mobile.waao.mvp.ui.activity.setting;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingCommonActivity_MembersInjector implements MembersInjector<SettingCommonActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingCommonActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingCommonActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingCommonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingCommonActivity instance) {
    // One get() per injection. Whether presenters are shared between activities depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
