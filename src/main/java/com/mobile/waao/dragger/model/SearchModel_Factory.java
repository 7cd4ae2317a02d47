/*
 * Dagger factory for SearchModel: it stores a provider of the repository manager and, whenever
 * get() runs, pulls a manager from it and hands it to newInstance.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public SearchModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchModel get() {
    // Calls the constructor every time, so this method by itself returns a distinct model per
    // call.
    return newInstance(managerProvider.get());
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new SearchModel_Factory(managerProvider);
  }

  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
