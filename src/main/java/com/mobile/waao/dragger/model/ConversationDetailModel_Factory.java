/*
 * Dagger factory for ConversationDetailModel. Each get() call takes an IRepositoryManager from the
 * held provider and hands it to newInstance, which calls the constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDetailModel_Factory implements Factory<ConversationDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ConversationDetailModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ConversationDetailModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Wraps the provider only, and nothing is resolved until get() runs.
   */
  public static ConversationDetailModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new ConversationDetailModel_Factory(managerProvider);
  }

  public static ConversationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ConversationDetailModel(repositoryManager);
  }
}
