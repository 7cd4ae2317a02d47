/*
 * Lets Dagger build ScheduleWantedModel: get() pulls a repository manager from the held provider
 * and passes it through newInstance to the constructor, so each get() creates a fresh instance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleWantedModel_Factory implements Factory<ScheduleWantedModel> {
  /**
   * Read on each get() rather than at construction, deferring the manager lookup.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ScheduleWantedModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ScheduleWantedModel get() {
    return newInstance(managerProvider.get());
  }

  public static ScheduleWantedModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ScheduleWantedModel_Factory(managerProvider);
  }

  /** Proxies {@link ScheduleWantedModel#ScheduleWantedModel(IRepositoryManager)}. */
  public static ScheduleWantedModel newInstance(IRepositoryManager repositoryManager) {
    return new ScheduleWantedModel(repositoryManager);
  }
}
