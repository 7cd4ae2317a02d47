/*
 * Builds token and SMS login requests and sends them through ApiService. login and loginWithSms
 * share the account_name and device_id keys but call different service methods.
 * loginWithSmsDelegate only forwards its arguments to loginWithSms.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.LoginContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> login(boolean auto, String phone, String device, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("device_id", device);
        params.put("token", token);
        return mRepositoryManager.a(ApiService.class).login(auto, params);
    }

    @Override
    public Observable<LoginRep> loginWithSms(boolean verify, String phone, String device, boolean exist, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("device_id", device);
        // The exist flag is sent as sms_verify and the SMS code under the token key. verify goes
        // to the service as a separate argument, so swapping verify and exist changes which flag
        // travels in the body.
        params.put("sms_verify", exist);
        params.put("token", smsCode);
        return mRepositoryManager.a(ApiService.class).loginWithSms(verify, params);
    }

    @Override
    public Observable<LoginRep> loginWithSmsDelegate(boolean verify, String phone, String device, boolean exist, String smsCode) {
        return loginWithSms(verify, phone, device, exist, smsCode);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }

}
