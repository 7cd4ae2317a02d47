/*
 * Joins a CropImagePreviewContract model and view through BasePresenter within one activity scope.
 * It adds no requests, and onDestroy only defers to the base class.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;

import javax.inject.Inject;

@ActivityScope
public class CropImagePreviewPresenter extends BasePresenter<CropImagePreviewContract.Model, CropImagePreviewContract.View> {
    @Inject
    public CropImagePreviewPresenter(CropImagePreviewContract.Model model, CropImagePreviewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
