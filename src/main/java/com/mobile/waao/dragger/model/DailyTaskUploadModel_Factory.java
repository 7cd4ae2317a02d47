/*
 * Builds DailyTaskUploadModel instances for injection. The factory keeps a Provider of the
 * repository manager, and each get() asks that provider for a manager and hands it to newInstance.
 * Every call therefore yields a new model, and any sharing of the manager depends on the provider.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTaskUploadModel_Factory implements Factory<DailyTaskUploadModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public DailyTaskUploadModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DailyTaskUploadModel get() {
    return newInstance(managerProvider.get());
  }

  public static DailyTaskUploadModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new DailyTaskUploadModel_Factory(managerProvider);
  }

  /**
   * Builds a model straight from a manager without going through any provider.
   */
  public static DailyTaskUploadModel newInstance(IRepositoryManager manager) {
    return new DailyTaskUploadModel(manager);
  }
}
