/*
 * Dagger factory for TopicCategoryModel: it wraps a provider of the repository manager and, each
 * time get() runs, builds a new model around the manager obtained from it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicCategoryModel_Factory implements Factory<TopicCategoryModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public TopicCategoryModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicCategoryModel get() {
    return newInstance(managerProvider.get());
  }

  public static TopicCategoryModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new TopicCategoryModel_Factory(managerProvider);
  }

  /**
   * Constructs the model from a given manager without going through the provider.
   */
  public static TopicCategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicCategoryModel(repositoryManager);
  }
}
