/*
 * Dagger factory for MinePostCreateModel. It stores a repository-manager provider at construction.
 * provideModel(), reached through get(), resolves that provider each time and passes the manager
 * to newInstance, which builds a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePostCreateModel_Factory implements Factory<MinePostCreateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MinePostCreateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MinePostCreateModel get() {
    return provideModel();
  }

  public MinePostCreateModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that wraps the provider without resolving it.
   */
  public static MinePostCreateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MinePostCreateModel_Factory(repositoryManagerProvider);
  }

  public static MinePostCreateModel newInstance(IRepositoryManager repositoryManager) {
    return new MinePostCreateModel(repositoryManager);
  }
}
