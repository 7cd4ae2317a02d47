/*
 * Creates MajorContentModel objects. Each get() takes a manager from the held Provider and builds
 * a new model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorContentModel_Factory implements Factory<MajorContentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public MajorContentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MajorContentModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no manager is fetched until get().
   */
  public static MajorContentModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new MajorContentModel_Factory(managerProvider);
  }

  public static MajorContentModel newInstance(IRepositoryManager manager) {
    return new MajorContentModel(manager);
  }
}
