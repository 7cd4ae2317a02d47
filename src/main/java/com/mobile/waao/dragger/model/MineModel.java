/*
 * Fragment-scoped model that loads a single account profile. getAccountProfile turns the integer
 * account id into a string and passes it to CommonService's user-profile request.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountProfileRep> getAccountProfile(int aId) {
        // Concatenating with an empty string gives the decimal form: 42 becomes "42" and -1
        // becomes "-1". The string is the type the profile request takes.
        String userId = aId + "";
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserProfile(userId);
    }
}
