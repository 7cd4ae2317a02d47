/*
 * Holds only the inherited repository manager and adds no requests; onPause is an empty hook run
 * on ON_PAUSE if the model is registered as a lifecycle observer.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ReportContract;

import javax.inject.Inject;

@ActivityScope
public class ReportModel extends BaseModel implements ReportContract.Model {
    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
