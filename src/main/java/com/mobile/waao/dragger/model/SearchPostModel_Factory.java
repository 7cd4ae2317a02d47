/*
 * Lets Dagger create SearchPostModel: the factory wraps a provider of the repository manager, and
 * get() fetches one manager from it and constructs the model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPostModel_Factory implements Factory<SearchPostModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SearchPostModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchPostModel get() {
    return newInstance(managerProvider.get());
  }

  public static SearchPostModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SearchPostModel_Factory(managerProvider);
  }

  /**
   * Usable without a provider when a repository manager is already at hand.
   */
  public static SearchPostModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchPostModel(repositoryManager);
  }
}
