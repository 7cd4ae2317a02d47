/*
 * Injects a ProductLinkPresenter into the base presenter slot of a ProductLinkActivity and sets
 * nothing else; the provider given at construction yields one value per injectMembers call.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.ProductLinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductLinkActivity_MembersInjector implements MembersInjector<ProductLinkActivity> {
  private final Provider<ProductLinkPresenter> productLinkPresenterProvider;

  public ProductLinkActivity_MembersInjector(Provider<ProductLinkPresenter> productLinkPresenterProvider) {
    this.productLinkPresenterProvider = productLinkPresenterProvider;
  }

  public static MembersInjector<ProductLinkActivity> create(Provider<ProductLinkPresenter> productLinkPresenterProvider) {
    return new ProductLinkActivity_MembersInjector(productLinkPresenterProvider);
  }

  @Override
  public void injectMembers(ProductLinkActivity instance) {
    // Each call fetches again, so injecting the same activity twice replaces its presenter with
    // whatever the provider returns now.
    BaseActivity_MembersInjector.injectMPresenter(instance, productLinkPresenterProvider.get());
  }
}
