/*
 * Dagger factory for WaaoPublishModel: it keeps the repository-manager provider and, in get(),
 * resolves a manager and builds a new model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaaoPublishModel_Factory implements Factory<WaaoPublishModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public WaaoPublishModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WaaoPublishModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * create and the public constructor are equivalent, and both only store the provider.
   */
  public static WaaoPublishModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new WaaoPublishModel_Factory(managerProvider);
  }

  public static WaaoPublishModel newInstance(IRepositoryManager manager) {
    return new WaaoPublishModel(manager);
  }
}
