/*
 * Dagger factory for MessageCenterModel. get() and provideModel() both resolve the stored
 * repository-manager provider and hand the result to newInstance, so each request yields a newly
 * constructed model.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterModel_Factory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageCenterModel get() {
    return provideModel();
  }

  public MessageCenterModel provideModel() {
    return newInstance(repositoryManagerProvider.get());
  }

  /**
   * Static constructor used to wrap a provider. Nothing is resolved until get() is called.
   */
  public static MessageCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCenterModel_Factory(repositoryManagerProvider);
  }

  public static MessageCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCenterModel(repositoryManager);
  }
}
