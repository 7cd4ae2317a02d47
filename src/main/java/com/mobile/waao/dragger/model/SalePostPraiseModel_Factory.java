/*
 * Lets Dagger build SalePostPraiseModel: get() takes a repository manager from the held provider
 * and passes it via newInstance to the constructor, so each get() gives a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalePostPraiseModel_Factory implements Factory<SalePostPraiseModel> {
  /**
   * Asked for a manager on each get(), so resolution happens lazily rather than at construction.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public SalePostPraiseModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SalePostPraiseModel get() {
    return newInstance(managerProvider.get());
  }

  public static SalePostPraiseModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SalePostPraiseModel_Factory(managerProvider);
  }
  
  /** Proxies {@link SalePostPraiseModel#SalePostPraiseModel(IRepositoryManager)}. */
  public static SalePostPraiseModel newInstance(IRepositoryManager repositoryManager) {
    return new SalePostPraiseModel(repositoryManager);
  }
}
