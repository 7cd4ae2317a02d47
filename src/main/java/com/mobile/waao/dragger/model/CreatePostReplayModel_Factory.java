/*
 * Dagger factory for CreatePostReplayModel. Each get() call resolves the stored IRepositoryManager
 * provider and passes the result to newInstance, which calls the model's constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostReplayModel_Factory implements Factory<CreatePostReplayModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CreatePostReplayModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CreatePostReplayModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only stores the provider, so no model is built until get() is called.
   */
  public static CreatePostReplayModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new CreatePostReplayModel_Factory(managerProvider);
  }

  public static CreatePostReplayModel newInstance(IRepositoryManager repositoryManager) {
    return new CreatePostReplayModel(repositoryManager);
  }
}
