/*
 * Supplies ExhibitModel to the injector. Each get() pulls a fresh repository manager from the
 * stored Provider and builds a new model through newInstance. create wraps a provider without
 * calling it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitModel_Factory implements Factory<ExhibitModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ExhibitModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ExhibitModel get() {
    return newInstance(managerProvider.get());
  }

  public static ExhibitModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ExhibitModel_Factory(managerProvider);
  }

  public static ExhibitModel newInstance(IRepositoryManager manager) {
    return new ExhibitModel(manager);
  }
}
