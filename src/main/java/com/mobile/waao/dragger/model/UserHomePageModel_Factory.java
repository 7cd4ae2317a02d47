/*
 * Builds UserHomePageModel instances for Dagger by taking an IRepositoryManager from the supplied
 * provider and handing it to the model's constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePageModel_Factory implements Factory<UserHomePageModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public UserHomePageModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserHomePageModel get() {
    // Asks the provider for a manager on every call and returns a new model each time, since
    // nothing here caches the result.
    return newInstance(managerProvider.get());
  }

  public static UserHomePageModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new UserHomePageModel_Factory(managerProvider);
  }

  public static UserHomePageModel newInstance(IRepositoryManager manager) {
    return new UserHomePageModel(manager);
  }
}
