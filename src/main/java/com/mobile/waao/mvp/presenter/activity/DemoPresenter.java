/*
 * Presenter that hands a DemoContract model and view to BasePresenter; its e override only calls
 * the superclass version.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.DemoContract;

public class DemoPresenter extends BasePresenter<DemoContract.Model, DemoContract.View> {

    public DemoPresenter(DemoContract.Model model, DemoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
