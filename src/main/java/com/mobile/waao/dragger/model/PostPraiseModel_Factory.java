/*
 * Dagger factory for PostPraiseModel. Each get() goes through provideModel(), which fetches a
 * repository manager from the stored provider and builds a new PostPraiseModel with newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPraiseModel_Factory implements Factory<PostPraiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostPraiseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PostPraiseModel get() {
    return provideModel();
  }

  public PostPraiseModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static entry point that stores the provider; no model is built until get() runs.
   */
  public static PostPraiseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostPraiseModel_Factory(repositoryManagerProvider);
  }

  public static PostPraiseModel newInstance(IRepositoryManager repositoryManager) {
    return new PostPraiseModel(repositoryManager);
  }
}
