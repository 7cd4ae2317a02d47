/*
 * Sends the SMS-based login, registration and account-binding requests through CommonService.
 * Login and registration parameters are gathered into a string-keyed map, and the caller's
 * secondarySign flag is passed as the first service argument; binding forwards a caller-built
 * request body. The service is obtained from the repository manager on each call and its
 * Observable is returned unchanged.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class SmsReceiverModel extends BaseModel implements SmsReceiverContract.Model {
    @Inject
    public SmsReceiverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> loginWithSmsCode(boolean secondarySign, String accountName, String countryCode, String deviceId, boolean smsVerify, String token) {
        // Five entries go into the map: account_name, device_id, country_code, sms_verify as a
        // boolean, and token; the request goes to loginWithAuthSecondary, not loginWithAuth.
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", accountName);
        params.put("device_id", deviceId);
        params.put("country_code", countryCode);
        params.put("sms_verify", smsVerify);
        params.put("token", token);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuthSecondary(secondarySign,params);
    }

    @Override
    public Observable<LoginRep> registerWithSms(boolean secondarySign, String accountName, String countryCode, String deviceId, boolean smsVerify, String token) {
        // Registration sends exactly the same request as loginWithSmsCode, so any change there
        // changes registration too.
        return loginWithSmsCode(secondarySign, accountName, countryCode, deviceId, smsVerify, token);
    }

    @Override
    public Observable<LoginRep> loginWithSms(boolean secondarySign, String accountName, String countryCode, String deviceId, String token) {
        // Differs from loginWithSmsCode by omitting sms_verify and by calling loginWithAuth, so
        // the map has four keys instead of five.
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", accountName);
        params.put("country_code", countryCode);
        params.put("device_id", deviceId);
        params.put("token", token);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuth(secondarySign,params);
    }

    @Override
    public Observable<AccountBindRep> bindAccount(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .bindAccount(body);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
