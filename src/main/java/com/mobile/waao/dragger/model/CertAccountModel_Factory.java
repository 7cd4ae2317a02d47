/*
 * Dagger factory for CertAccountModel. Each get() call pulls an IRepositoryManager from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertAccountModel_Factory implements Factory<CertAccountModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CertAccountModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CertAccountModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Holds the provider only, and the model is built later by get().
   */
  public static CertAccountModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new CertAccountModel_Factory(managerProvider);
  }

  public static CertAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new CertAccountModel(repositoryManager);
  }
}
