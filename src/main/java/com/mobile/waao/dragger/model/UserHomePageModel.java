/*
 * Fetches an account's profile and its paged post timeline from CommonService, obtaining the
 * service from the repository manager on each call and returning the Observable the service
 * produces.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserHomePageModel extends BaseModel implements UserHomePageContract.Model {
    @Inject
    public UserHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountProfileRep> loadAccountProfile(int accountId) {
        // The profile endpoint takes the id as a String, so the int is converted by concatenation;
        // account 42 is sent as "42".
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserProfile("" + accountId);
    }

    @Override
    public Observable<RecommendChannelRep> loadAccountPosts(int accountId,String sort, int page) {
        // The timeline call keeps the id as an int and forwards sort and page unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserTimeline(accountId,sort,page);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
