/*
 * Dagger factory for MajorTabsModel. It holds one Provider of the repository manager, and each
 * get() call resolves that provider through provideModel() and newInstance into a freshly built
 * model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorTabsModel_Factory implements Factory<MajorTabsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MajorTabsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MajorTabsModel get() {
    return provideModel();
  }

  public MajorTabsModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static construction entry point that only wraps the given provider, with no lookup at creation
   * time.
   */
  public static MajorTabsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MajorTabsModel_Factory(repositoryManagerProvider);
  }

  public static MajorTabsModel newInstance(IRepositoryManager repositoryManager) {
    return new MajorTabsModel(repositoryManager);
  }
}
