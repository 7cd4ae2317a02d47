/*
 * Builds SmsReceiverPresenter objects for Dagger from a model provider and a view provider. get()
 * delegates to createPresenter, which asks each provider for a value and calls the constructor, so
 * every get() call returns a new presenter. create is the static way to build the factory, and
 * newInstance skips the providers entirely.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SmsReceiverContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsReceiverPresenter_Factory implements Factory<SmsReceiverPresenter> {
  private final Provider<SmsReceiverContract.Model> modelProvider;

  private final Provider<SmsReceiverContract.View> viewProvider;

  @Override
  public SmsReceiverPresenter get() {
    return createPresenter();
  }

  public SmsReceiverPresenter_Factory(
      Provider<SmsReceiverContract.Model> modelProvider,
      Provider<SmsReceiverContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public SmsReceiverPresenter createPresenter() {
    // The providers are read when a presenter is built, not when the factory is built.
    return new SmsReceiverPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SmsReceiverPresenter_Factory create(
      Provider<SmsReceiverContract.Model> modelProvider,
      Provider<SmsReceiverContract.View> viewProvider) {
    return new SmsReceiverPresenter_Factory(modelProvider, viewProvider);
  }

  /** Proxies {@link SmsReceiverPresenter#SmsReceiverPresenter(SmsReceiverContract.Model, SmsReceiverContract.View)}. */
  public static SmsReceiverPresenter newInstance(
      SmsReceiverContract.Model model, SmsReceiverContract.View view) {
    return new SmsReceiverPresenter(model, view);
  }
}
