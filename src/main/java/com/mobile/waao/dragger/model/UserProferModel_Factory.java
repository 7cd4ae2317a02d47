/*
 * Dagger factory for UserProferModel: get() takes an IRepositoryManager from the stored provider
 * and passes it to newInstance, which calls the model's injected constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProferModel_Factory implements Factory<UserProferModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public UserProferModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserProferModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * create only stores the provider, and no manager is requested until get() runs.
   */
  public static UserProferModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new UserProferModel_Factory(managerProvider);
  }

  public static UserProferModel newInstance(IRepositoryManager manager) {
    return new UserProferModel(manager);
  }
}
