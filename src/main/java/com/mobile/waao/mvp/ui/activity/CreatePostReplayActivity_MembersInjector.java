/*
 * Gives the reply-creation activity its presenter. On each injectMembers call, one
 * CreatePostReplayPresenter is fetched from the provider and set as mPresenter through the base
 * activity injector. The provider is kept from construction, so one injector can serve several
 * activity instances.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.CreatePostReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostReplayActivity_MembersInjector implements MembersInjector<CreatePostReplayActivity> {
  private final Provider<CreatePostReplayPresenter> mPresenterProvider;

  public CreatePostReplayActivity_MembersInjector(
      Provider<CreatePostReplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatePostReplayActivity> create(
      Provider<CreatePostReplayPresenter> mPresenterProvider) {
    return new CreatePostReplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatePostReplayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
