/*
 * Lets Dagger build ProbeModel: each get() takes a repository manager from the provider and passes
 * it through newInstance to the constructor, so every get() yields a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeModel_Factory implements Factory<ProbeModel> {
  /**
   * Read at each get(), not when the factory is created.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ProbeModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProbeModel get() {
    return newInstance(managerProvider.get());
  }

  public static ProbeModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ProbeModel_Factory(managerProvider);
  }
  
  /** Proxies {@link ProbeModel#ProbeModel(IRepositoryManager)}. */
  public static ProbeModel newInstance(IRepositoryManager repositoryManager) {
    return new ProbeModel(repositoryManager);
  }
}
