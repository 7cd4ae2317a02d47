/*
 * Supplies SplashModel to Dagger: the factory holds a repository-manager provider, and get()
 * requests a manager from it and constructs a new model via newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SplashModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(managerProvider.get());
  }

  public static SplashModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SplashModel_Factory(managerProvider);
  }

  /**
   * Direct construction for a caller that already has a manager.
   */
  public static SplashModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
