/*
 * Activity-scoped model for the account security screen. Every method obtains CommonService from
 * the injected repository manager and returns its Retrofit Observable without changing it. The
 * calls cover reading the security profile, cancelling the account, binding and unbinding
 * accounts, and requesting and verifying phone SMS codes. The request for a code and its
 * verification are separate calls, and this class keeps no state between them, so the presenter
 * must carry the zone and phone from one call to the next.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.AccountSecurityContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep;
import com.mobile.waao.mvp.model.entity.response.AccountUnBindRep;
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {
    @Inject
    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountSecurityProfileRep> getAccountSecurityProfile() {
        // Takes no arguments, so the user the profile belongs to is not chosen here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountSecurity();
    }

    @Override
    public Observable<CancelAccountRep> cancelAccount(RequestBody body) {
        // Sends the caller's prepared body as it is, so any confirmation data for cancelling must
        // already be inside it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelAccount(body);
    }

    @Override
    public Observable<AccountBindRep> bindAccount(RequestBody body) {
        // Binding and unbinding take opaque request bodies and return different response types,
        // AccountBindRep and AccountUnBindRep.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindAccount(body);
    }

    @Override
    public Observable<AccountUnBindRep> unbindAccount(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unbindAccount(body);
    }

    @Override
    public Observable<GetPhoneSMSCodeRep> requestPhoneSmsCode(String zone, String phone, String bizType) {
        // The three strings are passed in the same order to getSmsCode, and bizType is forwarded
        // without checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsCode(zone,phone,bizType);
    }

    @Override
    public Observable<VerifyPhoneSMSCodeRep> verifyPhoneSmsCode(String zone, RequestBody body) {
        // The zone goes as its own argument while the rest of the verification data travels in the
        // body, so the zone must match the one used to request the code.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).verifySmsCode(zone,body);
    }

}
