/*
 * Dagger factory for SmsReceiverModel: it keeps a provider of the repository manager, and each
 * get() fetches a manager and builds a new model with it through newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsReceiverModel_Factory implements Factory<SmsReceiverModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SmsReceiverModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SmsReceiverModel get() {
    return newInstance(managerProvider.get());
  }

  public static SmsReceiverModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SmsReceiverModel_Factory(managerProvider);
  }

  /**
   * Static path for constructing the model from a manager already in hand.
   */
  public static SmsReceiverModel newInstance(IRepositoryManager repositoryManager) {
    return new SmsReceiverModel(repositoryManager);
  }
}
