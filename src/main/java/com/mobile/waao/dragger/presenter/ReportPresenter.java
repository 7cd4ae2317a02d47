/*
 * Activity-scoped presenter for reporting. It adds no behaviour of its own: it passes its model
 * and view to BasePresenter and forwards onDestroy unchanged.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.ReportContract;

import javax.inject.Inject;

@ActivityScope
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
