/*
 * Dagger factory for WebViewActivityModel that takes an IRepositoryManager from its provider on
 * each get() and passes it to the model constructor.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewActivityModel_Factory implements Factory<WebViewActivityModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public WebViewActivityModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WebViewActivityModel get() {
    return newInstance(managerProvider.get());
  }

  public static WebViewActivityModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new WebViewActivityModel_Factory(managerProvider);
  }

  /**
   * Builds a new model on every call, so this factory itself never reuses an instance.
   */
  public static WebViewActivityModel newInstance(IRepositoryManager manager) {
    return new WebViewActivityModel(manager);
  }
}
