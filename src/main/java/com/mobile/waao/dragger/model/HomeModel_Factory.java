/*
 * Builds HomeModel for the injector. Each get() fetches a repository manager from the held
 * Provider and calls newInstance, which returns a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public HomeModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance(managerProvider.get());
  }

  public static HomeModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new HomeModel_Factory(managerProvider);
  }

  public static HomeModel newInstance(IRepositoryManager manager) {
    return new HomeModel(manager);
  }
}
