/*
 * Holds the repository manager for the Report contract and registers an empty pause handler. It
 * declares no requests.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.ReportContract;

public class ReportModel extends BaseModel implements ReportContract.Model {

    public ReportModel(i repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
