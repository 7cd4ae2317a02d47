/*
 * Activity-scoped model for the recommended accounts screen. It forwards paging requests and a
 * single bulk action to AccountService, obtained from the injected repository manager. Each call
 * returns the service's Observable as it is.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.entity.response.AccountRecommendDataRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountRecommendModel  extends BaseModel implements AccountRecommendContract.Model {
    @Inject
    public AccountRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountRecommendDataRep> getRecommendedAccounts(int cursor, int limit) {

        // Cursor and limit go to the service unchanged, so any paging rules come from the caller
        // and the server.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getRecommendUsers(cursor,limit);
    }

    @Override
    public Observable<BaseResponse> skipRecommend() {
        // Skipping recommendations here calls the service's followAll endpoint with no arguments.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).followAll();
    }
}
