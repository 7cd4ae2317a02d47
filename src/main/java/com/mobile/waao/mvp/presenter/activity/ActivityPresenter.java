/*
 * Presenter that joins ActivityContract's model and view with no logic of its own; its e override
 * only calls the superclass version.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.ActivityContract;

public class ActivityPresenter extends BasePresenter<ActivityContract.Model, ActivityContract.View> {

    public ActivityPresenter(ActivityContract.Model model, ActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }

}
