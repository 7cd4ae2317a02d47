/*
 * Dagger factory for MyLevelModel. get() delegates to provideModel(), which resolves the
 * repository-manager provider and calls newInstance, so each call produces a separately
 * constructed model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLevelModel_Factory implements Factory<MyLevelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyLevelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyLevelModel get() {
    return provideModel();
  }

  public MyLevelModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static creation helper that only stores the given provider.
   */
  public static MyLevelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyLevelModel_Factory(repositoryManagerProvider);
  }

  public static MyLevelModel newInstance(IRepositoryManager repositoryManager) {
    return new MyLevelModel(repositoryManager);
  }
}
