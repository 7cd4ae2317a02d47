/*
 * Offers two user-list requests returning FollowDataRep: a keyword search through SearchService
 * and a following list through AccountService. Both forward their arguments unchanged and keep no
 * state.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.RecommendUserSearchContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecommendUserSearchModel extends BaseModel implements RecommendUserSearchContract.Model {
    @Inject
    public RecommendUserSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses searchUsers2, offset-based, unlike SearchAccountModel, which calls searchUsers with an
     * offset and a size.
     */
    @Override
    public Observable<FollowDataRep> searchUsersByKeyword(String search, String domain, int offset) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .searchUsers2(
                        search, domain, offset
                );
    }

    /**
     * Takes no keyword; it calls AccountService.getFollowing with the userId, sorting and page
     * number as given.
     */
    @Override
    public Observable<FollowDataRep> searchUsersByPage(int userId, String sorting, int page) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getFollowing(
                        userId,
                        sorting,
                        page
                );
    }
}
