/*
 * Runs an account search through SearchService.searchUsers with a key, an offset and a size, and
 * returns the Observable of FollowDataRep.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchAccountModel extends BaseModel implements SearchAccountContract.Model {
    @Inject
    public SearchAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No checks are made on key, offset or size, so empty, zero or negative values reach
     * searchUsers as is.
     */
    @Override
    public Observable<FollowDataRep> searchAccounts(String key, int offset, int size) {
        return this.mRepositoryManager
                .obtainRetrofitService(SearchService.class)
                .searchUsers(
                        key,
                        offset,
                        size
                );
    }
}
