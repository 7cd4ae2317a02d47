/*
 * Dagger factory for AboutModel. Each get() call takes an IRepositoryManager from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AboutModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AboutModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only wraps the provider, and no AboutModel is built until get() is called.
   */
  public static AboutModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new AboutModel_Factory(managerProvider);
  }

  public static AboutModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutModel(repositoryManager);
  }
}
