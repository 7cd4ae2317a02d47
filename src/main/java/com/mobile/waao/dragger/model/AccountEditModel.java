/*
 * Activity-scoped model for the profile edit screen. Both methods obtain CommonService from the
 * injected repository manager and return its Retrofit Observables unchanged. One reads a profile
 * by user id and the other writes one from a prepared RequestBody.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountEditModel extends BaseModel implements AccountEditContract.Model {
    @Inject
    public AccountEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AccountProfileRep> updateAccountProfile(RequestBody body) {
        // The caller builds the whole request body, and this method adds no fields of its own.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserProfile(body);
    }

    @Override
    public Observable<AccountProfileRep> getAccountProfile(int userId) {
        // The endpoint takes the id as text, so the int is turned into its decimal string, for
        // example 42 becomes "42" and -1 becomes "-1".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserProfile(userId+"");
    }


    /**
     * Called on ON_PAUSE when the model observes a lifecycle, and it does no work.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
