/*
 * Dagger factory for CalendarScheduleModel. Each get() call resolves the stored provider and
 * passes the IRepositoryManager to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarScheduleModel_Factory implements Factory<CalendarScheduleModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CalendarScheduleModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CalendarScheduleModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only wraps the provider, and no model is built until get() is called.
   */
  public static CalendarScheduleModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new CalendarScheduleModel_Factory(managerProvider);
  }

  public static CalendarScheduleModel newInstance(IRepositoryManager repositoryManager) {
    return new CalendarScheduleModel(repositoryManager);
  }
}
