/*
 * Model for MineContract that fetches an account profile by forwarding the uid to ApiService and
 * returning the AccountProfileRep observable for the caller to subscribe.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.MineContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineContract.MineModel {
    public MineModel(i repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<AccountProfileRep> getAccountProfile(int uid) {
        // The uid is not validated here; whatever value arrives goes straight into the API call.
        return a_5.a(ApiService.class).getAccountProfile(uid);
    }

}
