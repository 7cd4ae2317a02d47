/*
 * Activity-scoped model that requests daily level data for an account id from AccountService and
 * returns the resulting Observable without transforming it.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MyLevelContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.entity.response.LevelDailyRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyLevelModel extends BaseModel implements MyLevelContract.Model {
    @Inject
    public MyLevelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LevelDailyRep> getLevelDaily(int aId) {
        // Sends the id as an int, whereas MineModel converts its account id to a string before
        // calling its service.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getLevelDaily(aId);
    }
}
