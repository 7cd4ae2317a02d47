/*
 * Sends a logout as a login-shaped request. logout builds the same account_name, device_id and
 * token map as the login models, then calls ApiService.login with false as its first argument.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.SettingContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends BaseModel implements SettingContract.Model {

    public SettingModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> logout(String phone, String device, String token) {
        // Differs from SplashModel.autoLogin only in the boolean passed to login, which is false
        // here and true there.
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("device_id", device);
        params.put("token", token);
        return mRepositoryManager.a(ApiService.class).login(false, params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
