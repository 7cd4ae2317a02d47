/*
 * Lets Dagger build ReportModel: get() pulls a repository manager from the held provider and
 * passes it through newInstance to the constructor, creating a new model per call.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  /**
   * Queried on every get(), so the manager is fetched lazily.
   */
  private final Provider<IRepositoryManager> managerProvider;

  public ReportModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ReportModel get() {
    return newInstance(managerProvider.get());
  }

  public static ReportModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new ReportModel_Factory(managerProvider);
  }

  /** Proxies {@link ReportModel#ReportModel(IRepositoryManager)}. */
  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
