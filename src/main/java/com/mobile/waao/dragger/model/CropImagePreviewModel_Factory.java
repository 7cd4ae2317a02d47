/*
 * Dagger factory for CropImagePreviewModel. Each get() call takes an IRepositoryManager from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropImagePreviewModel_Factory implements Factory<CropImagePreviewModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CropImagePreviewModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CropImagePreviewModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider without resolving it, and construction waits until get() runs.
   */
  public static CropImagePreviewModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new CropImagePreviewModel_Factory(managerProvider);
  }

  public static CropImagePreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new CropImagePreviewModel(repositoryManager);
  }
}
