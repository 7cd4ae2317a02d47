/*
 * Lets Dagger build SearchAccountModel: each get() reads a repository manager from the held
 * provider and passes it through newInstance to the constructor, creating a new model per call.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAccountModel_Factory implements Factory<SearchAccountModel> {
  /**
   * Queried at every get(), so the manager is resolved lazily.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public SearchAccountModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchAccountModel get() {
    return newInstance(managerProvider.get());
  }

  public static SearchAccountModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SearchAccountModel_Factory(managerProvider);
  }
  
  /** Proxies {@link SearchAccountModel#SearchAccountModel(IRepositoryManager)}. */
  public static SearchAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchAccountModel(repositoryManager);
  }
}
