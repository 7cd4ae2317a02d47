/*
 * Sets HomeActivity's two presenters from providers. The main presenter goes through the base
 * activity's injector, and the daily-task presenter is written directly to its field.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter;
import com.mobile.waao.dragger.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.dailyTaskUploadPresenterProvider = dailyTaskUploadPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider,
      Provider<DailyTaskUploadPresenter> dailyTaskUploadPresenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider, dailyTaskUploadPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Calls get on each provider at every injection. Whether that returns a new presenter depends
    // on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectDailyTaskUploadPresenter(instance, dailyTaskUploadPresenterProvider.get());
  }

  /**
   * Static, so a component can write the field without building an injector.
   * DaggerSearchHomeComponent does this with its fragment's injector. The field write has no null
   * check.
   */
  public static void injectDailyTaskUploadPresenter(HomeActivity instance,
      DailyTaskUploadPresenter dailyTaskUploadPresenter) {
    instance.dailyTaskUploadPresenter = dailyTaskUploadPresenter;
  }
}
