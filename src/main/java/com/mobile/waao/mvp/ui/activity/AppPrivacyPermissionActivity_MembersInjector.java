/*
 * Fills in the presenter of AppPrivacyPermissionActivity, which is typed as SplashPresenter rather
 * than a presenter of its own. injectMembers asks the provider for an instance on every call and
 * passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPrivacyPermissionActivity_MembersInjector implements MembersInjector<AppPrivacyPermissionActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public AppPrivacyPermissionActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppPrivacyPermissionActivity> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new AppPrivacyPermissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppPrivacyPermissionActivity instance) {
    // Provider.get runs at injection time, so whether two activities share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
