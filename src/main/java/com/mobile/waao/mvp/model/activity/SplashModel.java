/*
 * Performs a login with the first argument fixed to true, so callers supply only phone, device and
 * token. The map has the same three keys as LoginModel.login, and the result comes back as the
 * same LoginRep type.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.SplashContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SplashModel extends BaseModel implements SplashContract.Model {

    public SplashModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginRep> autoLogin(String phone, String device, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("account_name", phone);
        params.put("device_id", device);
        params.put("token", token);
        return mRepositoryManager.a(ApiService.class).login(true, params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
