/*
 * Model for a web view screen that declares no requests of its own; it only hands the injected
 * repository manager to BaseModel and carries the activity scope annotation.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.WebViewActivityContract;

import javax.inject.Inject;

@ActivityScope
public class WebViewActivityModel extends BaseModel implements WebViewActivityContract.Model {

    @Inject
    public WebViewActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
