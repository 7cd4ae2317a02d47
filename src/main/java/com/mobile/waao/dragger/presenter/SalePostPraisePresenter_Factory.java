/*
 * Builds SalePostPraisePresenter objects for Dagger. Each get call takes a model and a view from
 * the two stored providers and hands them to the constructor through newInstance. create builds a
 * factory from those providers. newInstance lets a caller that already holds a model and view make
 * a presenter directly.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.SalePostPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalePostPraisePresenter_Factory implements Factory<SalePostPraisePresenter> {
  private final Provider<SalePostPraiseContract.Model> modelProvider;

  private final Provider<SalePostPraiseContract.View> viewProvider;

  public SalePostPraisePresenter_Factory(
      Provider<SalePostPraiseContract.Model> modelProvider,
      Provider<SalePostPraiseContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SalePostPraisePresenter get() {
    // The providers are asked again on every call. No field injection follows, because the
    // presenter's dependencies come only through its constructor.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SalePostPraisePresenter_Factory create(
      Provider<SalePostPraiseContract.Model> modelProvider,
      Provider<SalePostPraiseContract.View> viewProvider) {
    return new SalePostPraisePresenter_Factory(modelProvider, viewProvider);
  }

  public static SalePostPraisePresenter newInstance(SalePostPraiseContract.Model model, SalePostPraiseContract.View view) {
    return new SalePostPraisePresenter(model, view);
  }
}
