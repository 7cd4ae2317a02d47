/*
 * Provides LoginModel instances. The stored Provider is asked for a repository manager on every
 * get(), and newInstance builds a new model from it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginModel get() {
    return newInstance(managerProvider.get());
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new LoginModel_Factory(managerProvider);
  }

  public static LoginModel newInstance(IRepositoryManager manager) {
    return new LoginModel(manager);
  }
}
