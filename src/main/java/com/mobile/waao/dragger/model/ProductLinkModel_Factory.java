/*
 * Lets Dagger build ProductLinkModel: get() obtains a repository manager from the held provider
 * and passes it through newInstance to the constructor, so each get() returns a fresh model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLinkModel_Factory implements Factory<ProductLinkModel> {
  /**
   * Asked for a manager on each get(), so the lookup happens lazily.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ProductLinkModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductLinkModel get() {
    return newInstance(managerProvider.get());
  }

  public static ProductLinkModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ProductLinkModel_Factory(managerProvider);
  }
  
  /** Proxies {@link ProductLinkModel#ProductLinkModel(IRepositoryManager)}. */
  public static ProductLinkModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductLinkModel(repositoryManager);
  }
}
