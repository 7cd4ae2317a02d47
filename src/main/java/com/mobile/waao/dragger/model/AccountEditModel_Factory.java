/*
 * Dagger factory for AccountEditModel. Each get() call pulls a repository manager from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditModel_Factory implements Factory<AccountEditModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AccountEditModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountEditModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only stores the provider, and construction waits until get() is called.
   */
  public static AccountEditModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new AccountEditModel_Factory(managerProvider);
  }

  public static AccountEditModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountEditModel(repositoryManager);
  }
}
