/*
 * Supplies FollowUserModel instances. The stored Provider is asked for a repository manager on
 * each get(), and newInstance builds a new model from it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserModel_Factory implements Factory<FollowUserModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FollowUserModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FollowUserModel get() {
    return newInstance(managerProvider.get());
  }

  public static FollowUserModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new FollowUserModel_Factory(managerProvider);
  }

  public static FollowUserModel newInstance(IRepositoryManager manager) {
    return new FollowUserModel(manager);
  }
}
