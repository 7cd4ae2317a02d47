/*
 * Dagger factory for VideoListModel that pulls an IRepositoryManager from its provider in get()
 * and constructs the model through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListModel_Factory implements Factory<VideoListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public VideoListModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public VideoListModel get() {
    return newInstance(managerProvider.get());
  }

  public static VideoListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new VideoListModel_Factory(managerProvider);
  }

  /**
   * Static, so a caller already holding a manager can build the model directly without a factory
   * instance or provider.
   */
  public static VideoListModel newInstance(IRepositoryManager manager) {
    return new VideoListModel(manager);
  }
}
