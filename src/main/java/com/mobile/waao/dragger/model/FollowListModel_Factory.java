/*
 * Creates FollowListModel objects for injection. Each get() pulls a manager from the stored
 * Provider and passes it to newInstance, which builds a new model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowListModel_Factory implements Factory<FollowListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FollowListModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FollowListModel get() {
    return newInstance(managerProvider.get());
  }

  public static FollowListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new FollowListModel_Factory(managerProvider);
  }

  public static FollowListModel newInstance(IRepositoryManager manager) {
    return new FollowListModel(manager);
  }
}
