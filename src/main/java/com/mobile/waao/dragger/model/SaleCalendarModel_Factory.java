/*
 * Lets Dagger build SaleCalendarModel: each get() reads a repository manager from the held
 * provider and hands it through newInstance to the constructor, so every get() returns a new
 * instance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleCalendarModel_Factory implements Factory<SaleCalendarModel> {
  /**
   * Read at each get(), not at factory construction, so the lookup is deferred.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public SaleCalendarModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SaleCalendarModel get() {
    return newInstance(managerProvider.get());
  }

  public static SaleCalendarModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SaleCalendarModel_Factory(managerProvider);
  }
  
  /** Proxies {@link SaleCalendarModel#SaleCalendarModel(IRepositoryManager)}. */
  public static SaleCalendarModel newInstance(IRepositoryManager repositoryManager) {
    return new SaleCalendarModel(repositoryManager);
  }
}
