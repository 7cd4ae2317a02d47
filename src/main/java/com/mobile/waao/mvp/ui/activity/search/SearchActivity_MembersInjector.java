/*
 * Supplies SearchActivity with its SearchPresenter by taking one from the provider and storing it
 * through BaseActivity_MembersInjector.injectMPresenter. injectMembers is the untyped entry point
 * and casts first.
 */
package com.mobile.waao.mvp.ui.activity.search;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @description com.mobile.waao.mvp.ui.activity.search.SearchActivity_MembersInjector
 * @package com.mobile.waao.mvp.ui.activity.search
 */
public final class SearchActivity_MembersInjector implements MembersInjector {
  private final Provider<SearchPresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((SearchActivity)instance);
  }

  public SearchActivity_MembersInjector(Provider<SearchPresenter> provider) {
    this.provider = provider;
  }

  /**
   * Factory that builds the injector around a presenter provider.
   */
  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> provider) {
    return new SearchActivity_MembersInjector(provider);
  }

  public void injectActivity(SearchActivity instance) {
    // provider.get() is called on each injection, so whether the presenter is shared depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.provider.get());
  }
}
