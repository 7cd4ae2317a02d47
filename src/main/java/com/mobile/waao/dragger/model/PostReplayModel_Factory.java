/*
 * Lets Dagger build PostReplayModel: get() pulls a repository manager from the held provider and
 * hands it to the constructor via newInstance, giving a new model per call.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReplayModel_Factory implements Factory<PostReplayModel> {
  /**
   * Queried on each get() rather than at construction, so resolution of the manager is deferred.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public PostReplayModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PostReplayModel get() {
    return newInstance(managerProvider.get());
  }

  public static PostReplayModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new PostReplayModel_Factory(managerProvider);
  }
  
  /** Proxies {@link PostReplayModel#PostReplayModel(IRepositoryManager)}. */
  public static PostReplayModel newInstance(IRepositoryManager repositoryManager) {
    return new PostReplayModel(repositoryManager);
  }
}
