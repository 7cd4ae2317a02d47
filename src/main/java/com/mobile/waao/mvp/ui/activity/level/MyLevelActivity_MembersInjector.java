/*
 * Gives MyLevelActivity its presenter. It takes one MyLevelPresenter from the provider each time
 * injectMembers runs and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.activity.level;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.MyLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelActivity_MembersInjector implements MembersInjector<MyLevelActivity> {
  private final Provider<MyLevelPresenter> myLevelPresenterProvider;

  public MyLevelActivity_MembersInjector(Provider<MyLevelPresenter> myLevelPresenterProvider) {
    this.myLevelPresenterProvider = myLevelPresenterProvider;
  }

  public static MembersInjector<MyLevelActivity> create(
      Provider<MyLevelPresenter> myLevelPresenterProvider) {
    return new MyLevelActivity_MembersInjector(myLevelPresenterProvider);
  }

  @Override
  public void injectMembers(MyLevelActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MyLevelActivity instance) {
    // The only member filled here, so all other activity fields keep their defaults after
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, myLevelPresenterProvider.get());
  }
}
