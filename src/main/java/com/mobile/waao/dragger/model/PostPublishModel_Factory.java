/*
 * Lets Dagger build PostPublishModel: each get() reads a repository manager from the held provider
 * and passes it through newInstance to the constructor, so every get() returns a new instance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPublishModel_Factory implements Factory<PostPublishModel> {
  /**
   * Read on each get(), not when the factory is built, so the manager is resolved lazily.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public PostPublishModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PostPublishModel get() {
    return newInstance(managerProvider.get());
  }

  public static PostPublishModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new PostPublishModel_Factory(managerProvider);
  }
  
  /** Proxies {@link PostPublishModel#PostPublishModel(IRepositoryManager)}. */
  public static PostPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new PostPublishModel(repositoryManager);
  }
}
