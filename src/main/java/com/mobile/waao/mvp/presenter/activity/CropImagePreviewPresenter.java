/*
 * Presenter that joins CropImagePreviewContract's model and view; it holds no state or request
 * logic, and its e override does nothing beyond calling super.e().
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.CropImagePreviewContract;

public class CropImagePreviewPresenter extends BasePresenter<CropImagePreviewContract.Model, CropImagePreviewContract.View> {

    public CropImagePreviewPresenter(CropImagePreviewContract.Model model, CropImagePreviewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }

}
