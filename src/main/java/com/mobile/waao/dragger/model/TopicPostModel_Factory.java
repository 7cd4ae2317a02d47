/*
 * Dagger factory that holds a provider of the repository manager; get() takes a manager from it
 * and builds a new TopicPostModel through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicPostModel_Factory implements Factory<TopicPostModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public TopicPostModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicPostModel get() {
    return newInstance(managerProvider.get());
  }

  public static TopicPostModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new TopicPostModel_Factory(managerProvider);
  }

  /**
   * Skips the provider for callers that already have the manager.
   */
  public static TopicPostModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicPostModel(repositoryManager);
  }
}
