package com.mobile.waao.mvp.presenter.activity;

import a.a.a_2;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.DeviceUtils;
import com.mobile.waao.mvp.contract.AccountSecurityContract;
import com.mobile.waao.mvp.model.api.RequestParams;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep;
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep;

import java.net.ConnectException;

/**
 * Presenter for account security actions: binding a vendor account, sending and verifying a phone
 * SMS code, loading the security profile and cancelling the account. Each public method builds its
 * request, takes the matching observable from c, and hands a tag string, that observable and a
 * result/error handler pair to a. Result handlers branch on isSuccess and forward getData or
 * getMsg to the matching success or failure method on d. Error handlers pick the localized
 * STRID_connect_exception text for a ConnectException and a fallback message otherwise.
 */
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {

    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * d.g() comes first so it runs on both the success and the failure branch; the profile and
     * cancel handlers follow the same order.
     */
    private void handleBindResult(AccountBindRep accountBindRep) throws Exception {
        d.g();
        if(accountBindRep.isSuccess()){
            d.bindAccountSuccess(accountBindRep.getData());
        }else{
            d.bindAccountFailure(accountBindRep.getMsg());
        }
    }

    private void handleProfileResult(AccountSecurityProfileRep accountSecurityProfileRep) throws Exception {
        d.g();
        if(accountSecurityProfileRep.isSuccess()){
            d.getSecurityProfileSuccess(accountSecurityProfileRep.getData());
        }else{
            d.getSecurityProfileFailure(accountSecurityProfileRep.getMsg());
        }
    }

    private void handleCancelResult(CancelAccountRep cancelAccountRep) throws Exception {
        d.g();
        if(cancelAccountRep.isSuccess()){
            d.cancelAccountSuccess(cancelAccountRep.getData());
        }else{
            d.cancelAccountFailure(cancelAccountRep.getMsg());
        }
    }

    /**
     * Unlike the bind, profile and cancel handlers, this one makes no d.g() call; on success
     * sendSMSCodeSuccess receives no data.
     */
    private void handleSmsCodeResult(GetPhoneSMSCodeRep getPhoneSMSCodeRep) throws Exception {
        if(getPhoneSMSCodeRep.isSuccess()){
            a_2.a("requestSMSCode:success");
            d.sendSMSCodeSuccess();
        }else{
            d.sendSMSCodeFailure(getPhoneSMSCodeRep.getMsg());
        }
    }

    /**
     * No payload is read on success; only the failure path uses the response, and only for its
     * message.
     */
    private void handleVerifyResult(VerifyPhoneSMSCodeRep verifyPhoneSMSCodeRep) throws Exception {
        if(verifyPhoneSMSCodeRep.isSuccess()){
            d.verifyPhoneSuccess();
        }else{
            d.verifyPhoneFailure(verifyPhoneSMSCodeRep.getMsg());
        }
    }


    /**
     * This path makes no d.g() call either, which keeps it in line with handleVerifyResult.
     */
    private void handleVerifyError(Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.verifyPhoneFailure(msg);
        }else{
            d.verifyPhoneFailure("手机验证失败");
        }
    }

    /**
     * The fallback for errors that are not connection failures comes from the
     * STRID_phone_sms_send_failure resource, whereas the other error handlers use literal strings.
     */
    private void handleSmsCodeError(Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.sendSMSCodeFailure(msg);
        }else{
            d.sendSMSCodeFailure(d.getContext().getString(R.string.STRID_phone_sms_send_failure));
        }
    }

    /**
     * Like handleBindResult, this calls d.g() before reporting, so every bind outcome runs it.
     */
    private void handleBindError(Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.bindAccountFailure(msg);
        }else{
            d.bindAccountFailure("绑定失败");
        }
    }

    private void handleCancelError(Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.cancelAccountFailure(msg);
        }else{
            d.cancelAccountFailure("注销失败");
        }
    }

    private void handleProfileError(Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.getSecurityProfileFailure(msg);
        }else{
            d.getSecurityProfileFailure("查询失败");
        }
    }

    /**
     * Three fields are sent: account_name from vendorUsername, device_id read from DeviceUtils at
     * call time, and code; none of them is checked for null or empty here.
     */
    public void bindAccount(String vendorUsername,String code) {
        String deviceId= DeviceUtils.getDeviceId();

        RequestParams params=new RequestParams();
        params.put("account_name",vendorUsername);
        params.put("device_id",deviceId);
        params.put("code",code);

        a("bindAccountProfile",
                c.bindAccountProfile(params.build()),
                accountBindRep -> handleBindResult(accountBindRep),
                throwable -> handleBindError(throwable));

    }

    /**
     * The token goes to verifyPhoneSMS as a separate argument, while phone_number and code travel
     * inside the built params.
     */
    public void verifyPhone(String token,String phone,String phoneSmsCode){
        RequestParams params = new RequestParams();
        params.put("phone_number",phone);
        params.put("code",phoneSmsCode);

        a("verifyPhoneSMS",
                c.verifyPhoneSMS(token,params.build()),
                verifyPhoneSMSCodeRep -> handleVerifyResult(verifyPhoneSMSCodeRep),
                throwable -> handleVerifyError(throwable));
    }

    /**
     * Unlike the other requests, the mobile number is passed directly rather than through
     * RequestParams.
     */
    public void requestSmsCode(String token,String mobile){

        a("getPhoneSMSCode",
                c.getPhoneSMSCode(token,mobile),
                getPhoneSMSCodeRep -> handleSmsCodeResult(getPhoneSMSCodeRep),
                throwable -> handleSmsCodeError(throwable));
    }

    /**
     * Takes no input, and this method adds no parameters to the request.
     */
    public void loadSecurityProfile() {
        a("getAccountSecurityProfile",
                c.getAccountSecurityProfile(),
                accountSecurityProfileRep -> handleProfileResult(accountSecurityProfileRep),
                throwable -> handleProfileError(throwable));
    }

    /**
     * No entries are put into params before build, so the cancel request carries nothing added by
     * this method.
     */
    public void cancelAccount() {
        RequestParams params=new RequestParams();
        a("cancelAccount",
                c.cancelAccount(params.build()),
                cancelAccountRep -> handleCancelResult(cancelAccountRep),
                throwable -> handleCancelError(throwable));
    }
}
