/*
 * Lets Dagger build RecommendUserSearchModel: each get() reads a repository manager from the held
 * provider and passes it through newInstance to the constructor, so each get() returns a new model
 * instance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendUserSearchModel_Factory implements Factory<RecommendUserSearchModel> {
  /**
   * Read on every get() rather than when the factory is built, deferring the lookup.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public RecommendUserSearchModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RecommendUserSearchModel get() {
    return newInstance(managerProvider.get());
  }

  public static RecommendUserSearchModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new RecommendUserSearchModel_Factory(managerProvider);
  }
  
  /** Proxies {@link RecommendUserSearchModel#RecommendUserSearchModel(IRepositoryManager)}. */
  public static RecommendUserSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new RecommendUserSearchModel(repositoryManager);
  }
}
