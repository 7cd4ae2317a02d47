/*
 * Handles phone sign-in: SMS-code login or registration, password login, and requesting an SMS
 * code. Each method returns a CommonService Observable obtained through the repository manager.
 * Code login and password login fill the same keys (account_name, country_code, device_id, token)
 * but call different endpoints. Only code login adds sms_verify.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> loginByCode(boolean is_android, String phone, String region, String device_id, boolean sms_verify, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("country_code", region);
        params.put("device_id", device_id);
        params.put("sms_verify", sms_verify);
        // The SMS code goes under token, the same key that loginByPassword uses for the password.
        params.put("token", code);

        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuthSecondary(is_android, params);

    }

    @Override
    public Observable<LoginRep> registerByCode(boolean is_android, String phone, String region, String device_id, boolean sms_verify, String token) {
        // Registration reuses code login entirely: same map, same endpoint. Any change to
        // loginByCode therefore also changes registration.
        return loginByCode(is_android, phone, region, device_id, sms_verify, token);
    }

    @Override
    public Observable<LoginRep> loginByPassword(boolean is_android, String phone, String region, String device_id, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("country_code", region);
        params.put("device_id", device_id);
        params.put("token", pwd);

        // Password login calls loginWithAuth, the same endpoint HomeModel.login calls. Code login
        // calls loginWithAuthSecondary instead.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginWithAuth(is_android, params);
    }

    @Override
    public Observable<GetPhoneSMSCodeRep> getPhoneSmsCode(String phone, String region, String access) {
        // phone, region and access are passed as separate arguments rather than in a map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSmsCode(phone, region, access);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
