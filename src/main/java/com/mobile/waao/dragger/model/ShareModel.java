/*
 * Loads share data from CommonService: one method asks for a post's share information by post id,
 * the other for an account's share link by account id, and both return the same ShareRep response
 * type.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ShareContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.ShareRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareModel extends BaseModel implements ShareContract.Model {
    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShareRep> loadShareInfo(int postId) {
        // Each call obtains the service from the repository manager and returns its Observable as
        // is, so errors reach the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPostShare(postId);
    }

    @Override
    public Observable<ShareRep> loadShareLink(int accountId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserShare(accountId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
