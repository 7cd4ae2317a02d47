/*
 * Dagger factory for SettingInviteModel that holds a provider of the repository manager; each
 * get() call takes a manager from the provider and builds a new model with it via newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingInviteModel_Factory implements Factory<SettingInviteModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SettingInviteModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SettingInviteModel get() {
    return newInstance(managerProvider.get());
  }

  public static SettingInviteModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SettingInviteModel_Factory(managerProvider);
  }

  /**
   * Static construction path for callers that already hold the manager.
   */
  public static SettingInviteModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingInviteModel(repositoryManager);
  }
}
