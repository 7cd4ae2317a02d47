/*
 * Dagger factory for MonthSaleModel. On every get(), provideModel() pulls a repository manager
 * from the stored provider and newInstance constructs a new model around it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthSaleModel_Factory implements Factory<MonthSaleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MonthSaleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MonthSaleModel get() {
    return provideModel();
  }

  public MonthSaleModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider in a new factory, and construction is deferred until get().
   */
  public static MonthSaleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MonthSaleModel_Factory(repositoryManagerProvider);
  }

  public static MonthSaleModel newInstance(IRepositoryManager repositoryManager) {
    return new MonthSaleModel(repositoryManager);
  }
}
