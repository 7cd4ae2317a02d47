/*
 * Supplies RecommendUserSearchActivity with its presenter: injectMembers casts the given object
 * and stores a presenter taken from the provider through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.search;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.RecommendUserSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @description com.mobile.waao.mvp.ui.activity.search.RecommendUserSearchActivity_MembersInjector
 * @package com.mobile.waao.mvp.ui.activity.search
 */
public final class RecommendUserSearchActivity_MembersInjector implements MembersInjector {
  /**
   * Asked for a presenter on every injection, so whether instances are shared depends on how the
   * provider is scoped.
   */
  private final Provider<RecommendUserSearchPresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the instance is not a RecommendUserSearchActivity.
    injectActivity((RecommendUserSearchActivity)instance);
  }

  public RecommendUserSearchActivity_MembersInjector(
      Provider<RecommendUserSearchPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<RecommendUserSearchActivity> create(
      Provider<RecommendUserSearchPresenter> provider) {
    return new RecommendUserSearchActivity_MembersInjector(provider);
  }

  public void injectActivity(RecommendUserSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, this.provider.get());
  }
}
