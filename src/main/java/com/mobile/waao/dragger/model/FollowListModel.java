/*
 * Loads two follow lists for an account with cursor-style paging. Both methods take an id to page
 * before, a latest post time and a limit, forward them unchanged to AccountService, and return its
 * Observable of FollowDataRep.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FollowListModel extends BaseModel implements AccountFollowListContract.Model {
    @Inject
    public FollowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getFollowers forwards to the service's getFollowing endpoint, and getFollowing below
     * forwards to getFans. Use this mapping when you wire a list to a method.
     */
    @Override
    public Observable<FollowDataRep> getFollowers(int olderThanID,
                                                  String latestPostTime,
                                                  int limit) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getFollowing(olderThanID,
                latestPostTime, limit);
    }

    @Override
    public Observable<FollowDataRep> getFollowing(int olderThanID,
                                                  String latestPostTime,
                                                  int limit) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getFans(olderThanID,
                latestPostTime, limit);
    }
}
