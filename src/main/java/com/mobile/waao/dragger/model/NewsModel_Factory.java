/*
 * Dagger factory for NewsModel. Each get() call goes through provideModel(), which takes a
 * repository manager from the provider and builds a new NewsModel with newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModel_Factory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsModel get() {
    return provideModel();
  }

  public NewsModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static NewsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a manager, bypassing the provider.
   */
  public static NewsModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsModel(repositoryManager);
  }
}
