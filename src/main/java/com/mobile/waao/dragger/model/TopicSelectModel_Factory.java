/*
 * Dagger factory for TopicSelectModel: a provider of the repository manager is stored, and each
 * get() call pulls a manager from it and constructs a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicSelectModel_Factory implements Factory<TopicSelectModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public TopicSelectModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicSelectModel get() {
    return newInstance(managerProvider.get());
  }

  public static TopicSelectModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new TopicSelectModel_Factory(managerProvider);
  }

  /**
   * Builds the model directly when the caller already has a manager.
   */
  public static TopicSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicSelectModel(repositoryManager);
  }
}
