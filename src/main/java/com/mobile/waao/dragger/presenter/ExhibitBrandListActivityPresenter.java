/*
 * Ties an ExhibitContract model and view together in a presenter that lives in activity scope and
 * is built through its injected constructor.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.ExhibitContract;

import javax.inject.Inject;

/**
 * Adds no behaviour to BasePresenter; onDestroy() only delegates to the parent.
 */
@ActivityScope
public class ExhibitBrandListActivityPresenter
    extends BasePresenter<ExhibitContract.Model, ExhibitContract.View> {
  /**
   * Receives the bound model and view from the injector.
   */
  @Inject public ExhibitBrandListActivityPresenter(ExhibitContract.Model model,
      ExhibitContract.View rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
