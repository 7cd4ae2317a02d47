/*
 * Holds the repository manager for the Activity contract and registers a pause handler that does
 * nothing. It declares no requests of its own.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.ActivityContract;

public class ActivityModel extends BaseModel implements ActivityContract.Model {

    public ActivityModel(i repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
