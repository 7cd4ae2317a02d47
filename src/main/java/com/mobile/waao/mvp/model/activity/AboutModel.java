/*
 * Holds the repository manager for the About contract and registers an empty pause handler. It
 * makes no requests and keeps no state.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.AboutContract;

public class AboutModel extends BaseModel implements AboutContract.Model {

    public AboutModel(i repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
