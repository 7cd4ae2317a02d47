/*
 * Exposes five account-security calls, each a one-line pass-through to ApiService that returns the
 * service's Observable unchanged. None of them keeps state or maps a response, so any order needed
 * between these calls is not enforced here.
 */
package com.mobile.waao.mvp.model.activity;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.AccountSecurityContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep;
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {

    public AccountSecurityModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetPhoneSMSCodeRep> sendSmsCode(String phoneNumber, String sign) {
        // The phone number and sign string go to the service as two separate arguments, not inside
        // a request body.
        return mRepositoryManager.a(ApiService.class).sendSmsCode(phoneNumber, sign);
    }

    @Override
    public Observable<VerifyPhoneSMSCodeRep> verifySmsCode(String phoneNumber, RequestBody requestBody) {
        // Verification pairs the phone number with a RequestBody the caller builds; this model
        // adds nothing to it.
        return mRepositoryManager.a(ApiService.class).verifySmsCode(phoneNumber, requestBody);
    }

    @Override
    public Observable<CancelAccountRep> cancelAccount(RequestBody requestBody) {
        // The cancellation body is forwarded as given, with no check before the request is made.
        return mRepositoryManager.a(ApiService.class).cancelAccount(requestBody);
    }

    /**
     * Takes no arguments, so nothing here says which account's profile is returned.
     */
    @Override
    public Observable<AccountSecurityProfileRep> getSecurityProfile() {
        return mRepositoryManager.a(ApiService.class).getSecurityProfile();
    }

    @Override
    public Observable<AccountBindRep> bindAccount(RequestBody requestBody) {
        return mRepositoryManager.a(ApiService.class).bindAccount(requestBody);
    }
}
