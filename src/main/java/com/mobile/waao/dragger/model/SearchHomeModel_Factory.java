/*
 * Supplies SearchHomeModel instances to Dagger: the factory keeps a provider of the repository
 * manager and turns each get() into a constructor call with a freshly requested manager.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomeModel_Factory implements Factory<SearchHomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SearchHomeModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchHomeModel get() {
    return newInstance(managerProvider.get());
  }

  public static SearchHomeModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SearchHomeModel_Factory(managerProvider);
  }

  /**
   * Builds the model straight from a manager the caller already holds, with no provider involved.
   */
  public static SearchHomeModel newInstance(IRepositoryManager manager) {
    return new SearchHomeModel(manager);
  }
}
