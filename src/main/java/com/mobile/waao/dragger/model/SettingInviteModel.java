/*
 * Talks to AccountService for the invite settings: it reads inviter details for an account and
 * submits an invite code, in both cases obtaining the Retrofit service from the repository manager
 * and returning its Observable to the caller.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.InviterInfoRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingInviteModel extends BaseModel implements SettingInviteContract.Model {
    @Inject
    public SettingInviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<InviterInfoRep> loadInviterInfo(int accountId, String period, int category) {
        // Account id, period and category are forwarded in that order with no checks.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getInviterInfo(accountId,period, category);
    }

    @Override
    public Observable<BaseResponse> submitInviteCode(int accountId, String inviteCode) {
        // The code is wrapped in a map under the key invitation_code, which is passed to
        // fillInviteCode together with the account id; a null code is stored in the map as null.
        Map<String, Object> params = new HashMap<>();
        params.put("invitation_code", inviteCode);
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .fillInviteCode(accountId,params);
    }
}
