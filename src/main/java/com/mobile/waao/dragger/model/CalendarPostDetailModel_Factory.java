/*
 * Dagger factory for CalendarPostDetailModel. Each get() call takes an IRepositoryManager from the
 * held provider and passes it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarPostDetailModel_Factory implements Factory<CalendarPostDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CalendarPostDetailModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CalendarPostDetailModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Stores the provider without resolving it, so construction waits until get() runs.
   */
  public static CalendarPostDetailModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new CalendarPostDetailModel_Factory(managerProvider);
  }

  public static CalendarPostDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CalendarPostDetailModel(repositoryManager);
  }
}
