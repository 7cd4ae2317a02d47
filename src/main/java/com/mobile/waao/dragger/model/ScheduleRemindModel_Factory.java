/*
 * Lets Dagger build ScheduleRemindModel: each get() reads a repository manager from the held
 * provider and hands it through newInstance to the constructor, returning a new model every time.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRemindModel_Factory implements Factory<ScheduleRemindModel> {
  /**
   * Queried on every get(), not when the factory is built, so the manager is looked up lazily.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ScheduleRemindModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScheduleRemindModel get() {
    return newInstance(managerProvider.get());
  }

  public static ScheduleRemindModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ScheduleRemindModel_Factory(managerProvider);
  }
  
  /** Proxies {@link ScheduleRemindModel#ScheduleRemindModel(IRepositoryManager)}. */
  public static ScheduleRemindModel newInstance(IRepositoryManager repositoryManager) {
    return new ScheduleRemindModel(repositoryManager);
  }
}
