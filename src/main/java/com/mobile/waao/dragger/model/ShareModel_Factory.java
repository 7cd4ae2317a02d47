/*
 * Dagger factory that stores a provider of the repository manager and creates a new ShareModel
 * from the manager it yields each time get() is called.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ShareModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ShareModel get() {
    return newInstance(managerProvider.get());
  }

  public static ShareModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ShareModel_Factory(managerProvider);
  }

  /**
   * Bypasses the provider for callers holding a manager already.
   */
  public static ShareModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareModel(repositoryManager);
  }
}
