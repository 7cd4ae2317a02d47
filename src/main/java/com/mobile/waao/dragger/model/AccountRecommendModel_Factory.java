/*
 * Dagger factory for AccountRecommendModel. Each get() call resolves the stored IRepositoryManager
 * provider and builds the model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecommendModel_Factory implements Factory<AccountRecommendModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AccountRecommendModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountRecommendModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider only, and nothing is resolved until get() runs.
   */
  public static AccountRecommendModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new AccountRecommendModel_Factory(managerProvider);
  }

  public static AccountRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountRecommendModel(repositoryManager);
  }
}
