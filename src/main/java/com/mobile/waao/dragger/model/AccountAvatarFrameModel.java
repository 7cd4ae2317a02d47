/*
 * Activity-scoped model for the avatar frame screen. It obtains Retrofit services from the
 * injected repository manager and returns their Observables unchanged. The frame list comes from
 * AccountService, and the chosen frame is saved through CommonService.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountAvatarFrameResp;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountAvatarFrameModel extends BaseModel implements AccountAvatarFrameContract.Model {
    @Inject
    public AccountAvatarFrameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountAvatarFrameResp> getAvatarFrameList() {

        // Passes the account service's avatar frame call straight through, with no caching or
        // mapping at this layer.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getAvatarFrame();
    }

    @Override
    public Observable<AccountProfileRep> uploadAvatarFrame(RequestBody avatarData) {

        // The frame is saved with the same profile-update call that AccountEditModel uses, so the
        // caller must encode the frame in the RequestBody, and the reply is the updated
        // AccountProfileRep.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserProfile(avatarData);
    }
}
