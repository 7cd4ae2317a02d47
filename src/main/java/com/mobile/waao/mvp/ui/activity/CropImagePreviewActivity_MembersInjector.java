/*
 * Dagger member injector: injectMembers takes a presenter from the held provider and hands it to
 * the base activity's injection helper, which fills the activity's presenter after the component
 * is built.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.CropImagePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropImagePreviewActivity_MembersInjector implements MembersInjector<CropImagePreviewActivity> {
  private final Provider<CropImagePreviewPresenter> presenterProvider;

  public CropImagePreviewActivity_MembersInjector(
      Provider<CropImagePreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CropImagePreviewActivity> create(
      Provider<CropImagePreviewPresenter> presenterProvider) {
    return new CropImagePreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CropImagePreviewActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CropImagePreviewActivity instance) {
    // Calls get() once per injection; the provider's scope decides whether that yields a new or a
    // shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
