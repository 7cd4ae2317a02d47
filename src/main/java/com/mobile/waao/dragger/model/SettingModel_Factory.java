/*
 * Provides SettingModel to Dagger by keeping a repository-manager provider and, on get(),
 * constructing a fresh model around the manager that provider returns.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SettingModel get() {
    return newInstance(managerProvider.get());
  }

  public static SettingModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SettingModel_Factory(managerProvider);
  }

  /**
   * Builds the model directly from a manager supplied by the caller.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
