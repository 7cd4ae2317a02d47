/*
 * Dagger factory for MineModel. Each get() call routes through provideModel(), which asks the
 * provider for a repository manager and builds a new MineModel from it with newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineModel get() {
    return provideModel();
  }

  public MineModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineModel_Factory(repositoryManagerProvider);
  }

  /**
   * Lets callers that already hold a repository manager build the model directly.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
