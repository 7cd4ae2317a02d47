/*
 * Dagger factory for PostListModel. provideModel(), called from get(), resolves the stored
 * provider each time and passes the repository manager to newInstance, so every call yields a new
 * model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListModel_Factory implements Factory<PostListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PostListModel get() {
    return provideModel();
  }

  public PostListModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PostListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model straight from a manager, with no provider involved.
   */
  public static PostListModel newInstance(IRepositoryManager repositoryManager) {
    return new PostListModel(repositoryManager);
  }
}
