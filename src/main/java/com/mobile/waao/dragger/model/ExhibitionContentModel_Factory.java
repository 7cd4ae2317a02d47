/*
 * Creates ExhibitionContentModel objects on request. The stored Provider is asked for a repository
 * manager on every get(), and that manager is passed through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitionContentModel_Factory implements Factory<ExhibitionContentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ExhibitionContentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ExhibitionContentModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only stores the provider. The provider is first called in get().
   */
  public static ExhibitionContentModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new ExhibitionContentModel_Factory(managerProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the manager directly.
   */
  public static ExhibitionContentModel newInstance(IRepositoryManager manager) {
    return new ExhibitionContentModel(manager);
  }
}
