/*
 * Dagger members injector for WebViewActivity. It holds a provider for the presenter and, on
 * injectMembers, takes one presenter from it and stores it in BaseActivity's presenter field
 * through BaseActivity_MembersInjector.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.WebViewActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewActivityPresenter> presenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<WebViewActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewActivityPresenter> presenterProvider) {
    return new WebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WebViewActivity instance) {
    // Every call asks the provider again, so whether the same presenter returns depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
