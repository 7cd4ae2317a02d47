/*
 * Dagger factory that builds MajorModel objects on demand. get() delegates to provideModel(),
 * which asks the stored provider for an IRepositoryManager on each call and passes it to
 * newInstance, so every call constructs a new MajorModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorModel_Factory implements Factory<MajorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MajorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MajorModel get() {
    return provideModel();
  }

  public MajorModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MajorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MajorModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static helper that needs only a ready repository manager, so it can build the model without
   * any Provider.
   */
  public static MajorModel newInstance(IRepositoryManager repositoryManager) {
    return new MajorModel(repositoryManager);
  }
}
