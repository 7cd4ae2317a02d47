/*
 * Fetches and saves a user's preference settings and loads class mappings over the network. Each
 * method obtains a Retrofit service from the injected repository manager and returns that
 * service's Observable as is, with no mapping, retry or error handling in this class.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.UserProferContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.ExhibitService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ClassMappingRep;
import com.mobile.waao.mvp.model.entity.response.PreferUserConfigRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class UserProferModel extends BaseModel implements UserProferContract.Model {

    @Inject
    public UserProferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> savePreferConfig(RequestBody body) {
        // The caller builds the whole request body, and it is forwarded to AccountService
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).updatePreferConfig(body);
    }

    @Override
    public Observable<PreferUserConfigRep> loadPreferConfig(int userId) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getPreferConfig(userId);
    }

    @Override
    public Observable<ClassMappingRep> loadClassMappings() {
        // Unlike the two preference calls, this one reads from ExhibitService and takes no user
        // id.
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class).getSceneChoices();
    }
}
