/*
 * Dagger members injector that fills a TopicCategoryFragment's presenter: it keeps one presenter
 * provider and, on each injection, asks it for an instance and passes that to the base fragment's
 * injector, which sets mPresenter.
 */
package com.mobile.waao.mvp.ui.fragment.topic;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.TopicCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicCategoryFragment_MembersInjector implements MembersInjector<TopicCategoryFragment> {
  private final Provider<TopicCategoryPresenter> presenterProvider;

  public TopicCategoryFragment_MembersInjector(Provider<TopicCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicCategoryFragment> create(
      Provider<TopicCategoryPresenter> presenterProvider) {
    return new TopicCategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicCategoryFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TopicCategoryFragment instance) {
    // Each call fetches from the provider again, so whether two fragments share a presenter
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
