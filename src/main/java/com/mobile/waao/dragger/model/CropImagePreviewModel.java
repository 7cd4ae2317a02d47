/*
 * Activity-scoped model for the crop image preview screen. It has no data calls, and its only
 * method is a pause callback that does nothing.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;

import javax.inject.Inject;

@ActivityScope
public class CropImagePreviewModel extends BaseModel implements CropImagePreviewContract.Model {
    @Inject
    public CropImagePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Bound to ON_PAUSE when the model observes a lifecycle, and its body is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
