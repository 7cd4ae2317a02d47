/*
 * Dagger factory for AccountSecurityModel. Each get() call takes an IRepositoryManager from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityModel_Factory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AccountSecurityModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountSecurityModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Holds the provider only, and no model is built until get() is called.
   */
  public static AccountSecurityModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new AccountSecurityModel_Factory(managerProvider);
  }

  public static AccountSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSecurityModel(repositoryManager);
  }
}
