/*
 * Forwards a profile update to the API. updateProfile passes the caller's RequestBody unchanged to
 * ApiService.updateProfile and returns that Observable, so building the body and subscribing are
 * left to the caller.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.AccountEditContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AccountEditModel extends BaseModel implements AccountEditContract.Model {

    public AccountEditModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountProfileRep> updateProfile(RequestBody requestBody) {
        return mRepositoryManager.a(ApiService.class).updateProfile(requestBody);
    }

    /**
     * Empty pause handler: nothing here disposes an update that is still in flight.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
