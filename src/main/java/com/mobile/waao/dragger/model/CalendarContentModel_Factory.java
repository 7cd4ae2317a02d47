/*
 * Dagger factory for CalendarContentModel. Each get() call resolves the stored IRepositoryManager
 * provider and builds the model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarContentModel_Factory implements Factory<CalendarContentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CalendarContentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CalendarContentModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only wraps the provider, and the model is built later by get().
   */
  public static CalendarContentModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new CalendarContentModel_Factory(managerProvider);
  }

  public static CalendarContentModel newInstance(IRepositoryManager repositoryManager) {
    return new CalendarContentModel(repositoryManager);
  }
}
