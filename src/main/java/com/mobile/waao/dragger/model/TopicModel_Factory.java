/*
 * Lets Dagger create TopicModel by keeping a repository-manager provider and building a fresh
 * model from the provider's manager on each get() call.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicModel_Factory implements Factory<TopicModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public TopicModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicModel get() {
    return newInstance(managerProvider.get());
  }

  public static TopicModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new TopicModel_Factory(managerProvider);
  }

  /**
   * Static builder for callers already holding a manager.
   */
  public static TopicModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicModel(repositoryManager);
  }
}
