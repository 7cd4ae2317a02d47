/*
 * Presenter joining ReportModel and ReportView through BasePresenter; it adds no behaviour of its
 * own, and its e override only calls the superclass.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.ReportContract.ReportModel;
import com.mobile.waao.mvp.contract.ReportContract.ReportView;

public class ReportPresenter extends BasePresenter<ReportModel, ReportView> {
    public ReportPresenter(ReportModel model, ReportView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
