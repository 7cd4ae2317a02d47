/*
 * Dagger member injector that gives an SmsReceiverActivity its presenter. On each injection it
 * fetches a presenter from the provider and sets it through the base activity's injector.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.SmsReceiverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsReceiverActivity_MembersInjector implements MembersInjector<SmsReceiverActivity> {
  private final Provider<SmsReceiverPresenter> presenterProvider;

  public SmsReceiverActivity_MembersInjector(Provider<SmsReceiverPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsReceiverActivity> create(
      Provider<SmsReceiverPresenter> presenterProvider) {
    return new SmsReceiverActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsReceiverActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SmsReceiverActivity instance) {
    // Calls presenterProvider.get() once per injected activity. Whether that yields a new or a
    // shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.<SmsReceiverPresenter>injectMPresenter(instance, presenterProvider.get());
  }
}
