/*
 * Gives CertAccountActivity its presenter. injectMembers takes one CertAccountPresenter from the
 * provider and stores it through the base activity injector. This has to happen before initData,
 * which calls mPresenter.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.CertAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertAccountActivity_MembersInjector implements MembersInjector<CertAccountActivity> {
  private final Provider<CertAccountPresenter> mPresenterProvider;

  public CertAccountActivity_MembersInjector(Provider<CertAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertAccountActivity> create(
      Provider<CertAccountPresenter> mPresenterProvider) {
    return new CertAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
