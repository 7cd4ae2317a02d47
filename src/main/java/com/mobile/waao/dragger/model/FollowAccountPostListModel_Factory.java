/*
 * Produces FollowAccountPostListModel instances. Every get() takes a repository manager from the
 * held Provider and constructs a new model via newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowAccountPostListModel_Factory implements Factory<FollowAccountPostListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FollowAccountPostListModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FollowAccountPostListModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no manager is fetched until get().
   */
  public static FollowAccountPostListModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new FollowAccountPostListModel_Factory(managerProvider);
  }

  public static FollowAccountPostListModel newInstance(IRepositoryManager manager) {
    return new FollowAccountPostListModel(manager);
  }
}
