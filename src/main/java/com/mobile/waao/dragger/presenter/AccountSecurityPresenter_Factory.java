/*
 * Supplies AccountSecurityPresenter objects to Dagger. It keeps one provider for the model and one
 * for the view, and each get() asks both for a value and passes them to newInstance. The static
 * create() wraps two providers in a factory. The static newInstance() builds a presenter straight
 * from a model and a view.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AccountSecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  private final Provider<AccountSecurityContract.Model> modelProvider;

  private final Provider<AccountSecurityContract.View> viewProvider;

  public AccountSecurityPresenter_Factory(
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // The model provider is called first, then the view provider. This factory keeps no instance,
    // so each call constructs a new presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static AccountSecurityPresenter_Factory create(
      Provider<AccountSecurityContract.Model> modelProvider,
      Provider<AccountSecurityContract.View> viewProvider) {
    return new AccountSecurityPresenter_Factory(modelProvider, viewProvider);
  }

  public static AccountSecurityPresenter newInstance(
      AccountSecurityContract.Model model, AccountSecurityContract.View view) {
    return new AccountSecurityPresenter(model, view);
  }
}
