/*
 * Dagger factory for PostDetailModel. It keeps a repository-manager provider. get() resolves it
 * through provideModel() and hands the manager to newInstance, creating a new model on every call.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailModel_Factory implements Factory<PostDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PostDetailModel get() {
    return provideModel();
  }

  public PostDetailModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static constructor that captures the provider for later resolution.
   */
  public static PostDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostDetailModel_Factory(repositoryManagerProvider);
  }

  public static PostDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PostDetailModel(repositoryManager);
  }
}
