/*
 * Dagger factory for AccountAvatarFrameModel. Each get() call takes an IRepositoryManager from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAvatarFrameModel_Factory implements Factory<AccountAvatarFrameModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AccountAvatarFrameModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountAvatarFrameModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no repository manager is requested until get()
   * runs.
   */
  public static AccountAvatarFrameModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new AccountAvatarFrameModel_Factory(managerProvider);
  }

  public static AccountAvatarFrameModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountAvatarFrameModel(repositoryManager);
  }
}
