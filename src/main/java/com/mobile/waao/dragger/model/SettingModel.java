/*
 * Backs the settings screen with network calls: a re-login through CommonService, plus reading and
 * writing notification and privacy settings through AccountService. Every method fetches the
 * matching Retrofit service from the repository manager inherited from BaseModel and returns the
 * service's Observable without adding operators.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SettingContract;
import com.mobile.waao.mvp.model.api.service.AccountService;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountNotificationSettingRep;
import com.mobile.waao.mvp.model.entity.response.AccountPrivateSettingRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> login(String accountName, String deviceId, String token) {
        // Account name, device id and token travel in a map under account_name, device_id and
        // token; the first argument to loginWithAuth is always false here, unlike SmsReceiverModel
        // where the caller chooses it.
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", accountName);
        params.put("device_id", deviceId);
        params.put("token", token);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuth(false,params);
    }

    @Override
    public Observable<AccountNotificationSettingRep> loadNotificationSettings() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getPushSetting();
    }

    @Override
    public Observable<BaseResponse> updatePrivateSettings(RequestBody body) {
        // The request body is built by the caller; this method only forwards it, so its format is
        // set by whoever constructs it.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .updatePrivateSetting(body);
    }

    @Override
    public Observable<AccountPrivateSettingRep> loadPrivateSettings() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .getPrivateSetting();
    }

    @Override
    public Observable<BaseResponse> updateNotificationSettings(RequestBody body) {
        // Same pattern as the privacy update, but the caller's body is sent to updatePushSetting.
        return mRepositoryManager.obtainRetrofitService(AccountService.class)
                .updatePushSetting(body);
    }
}
