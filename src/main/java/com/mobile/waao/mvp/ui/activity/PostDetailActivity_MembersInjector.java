/*
 * Holds two providers and reads them at each injectMembers call. The static create builds an
 * injector, and the static field setter lets a component write followUserPresenter directly
 * without one.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PostDetailActivity's presenter through the base activity's injector and its
 * followUserPresenter field.
 */
public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  private final Provider<PostDetailPresenter> mPresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public PostDetailActivity_MembersInjector(Provider<PostDetailPresenter> mPresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  public static MembersInjector<PostDetailActivity> create(
      Provider<PostDetailPresenter> mPresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new PostDetailActivity_MembersInjector(mPresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // Sets the base mPresenter first, then followUserPresenter. Each provider's get runs once per
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null presenter is stored as given.
   */
  public static void injectFollowUserPresenter(PostDetailActivity instance,
      FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
