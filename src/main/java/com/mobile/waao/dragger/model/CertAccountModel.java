/*
 * Activity-scoped model for account certification. It obtains AccountService from the injected
 * repository manager to read a user's certification state and to submit a certification request.
 * Both calls return the service's Observable unchanged.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CertAccountRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CertAccountModel extends BaseModel implements CertAccountContract.Model {
    @Inject
    public CertAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CertAccountRep> fetchCertAccount(int userId) {
        // The user id is passed as an int, unlike AccountEditModel, which sends ids as text.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getCertification(userId);
    }

    @Override
    public Observable<BaseResponse> submitCertAccount() {
        // Takes no arguments, so the account being certified is not chosen here.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).submitCertification();
    }

    /**
     * Called on ON_PAUSE when the model observes a lifecycle, and it does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
