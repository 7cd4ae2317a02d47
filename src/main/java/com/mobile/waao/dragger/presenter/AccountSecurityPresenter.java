/*
 * Backs the account-security screen: it loads the security profile, cancels the account, binds and
 * unbinds other login methods, and sends and verifies phone SMS codes. Each public method builds
 * any request body with RequestJsonBody and hands the model call to the inherited request helper
 * under its own tag. The typed response or the error then goes to the view. A ConnectException
 * always becomes the localized connection hint and other errors a fixed text. Unlike the rest, the
 * SMS send and verify callbacks never call hideLoading.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.contract.AccountSecurityContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep;
import com.mobile.waao.mvp.model.entity.response.AccountUnBindRep;
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    @Inject
    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 加载账号安全信息
     */
    public void loadSecurityProfile() {
        request("getAccountSecurityProfile", mModel.getAccountSecurityProfile()
                , this::handleSecurityProfile, this::handleSecurityProfileError);
    }

    /**
     * Failure responses send their server message to showSuccessMessage, the same method the error
     * callback uses.
     */
    private void handleSecurityProfile(AccountSecurityProfileRep resp) throws Exception {
        mRootView.hideLoading();
        if (resp.isSuccess()) {
            mRootView.showAccountSecurityProfile(resp.getData());
        } else {
            mRootView.showSuccessMessage(resp.getMsg());
        }
    }


    /**
     * A failed profile load still clears the loading state before showing the hint.
     */
    private void handleSecurityProfileError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSuccessMessage(hint);
        } else {
            mRootView.showSuccessMessage("查询失败");
        }
    }

    /**
     * 注销账号
     */
    public void cancelAccount() {
        // The body is built from an empty RequestJsonBody, so the request carries no fields of its
        // own.
        request("cancelAccount", mModel.cancelAccount(new RequestJsonBody().buildBody())
                , this::handleCancelResult, this::handleCancelError);
    }

    /**
     * Success passes the cancel data to showCancelAccount; a refused cancellation and both error
     * cases show their text through showPhoneNumber.
     */
    private void handleCancelResult(CancelAccountRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showCancelAccount(rep.getData());
        } else {
            mRootView.showPhoneNumber(rep.getMsg());
        }
    }


    private void handleCancelError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showPhoneNumber(hint);
        } else {
            mRootView.showPhoneNumber("注销失败");
        }
    }

    /**
     * 绑定其他登录方式
     */
    public void bindAccount(String accountName, String openID, String deviceNoLoginCountry) {
        // The body pairs the login method name with this device's id and the country code; the
        // openID argument is sent under the key code.
        String deviceID = VersionUtils.getDeviceId();
        RequestJsonBody jsBuilder = new RequestJsonBody();
        jsBuilder.putString("account_name", accountName);
        jsBuilder.putString("device_id", deviceID);
        jsBuilder.putString("country_code", deviceNoLoginCountry);
        jsBuilder.putString("code", openID);
        request("bindAccountProfile", mModel.bindAccount(jsBuilder.buildBody())
                , this::handleBindResult, this::handleBindError);
    }

    /**
     * Failures, whether from the server or the network, reach the view through showSmsCodeSent.
     */
    private void handleBindResult(AccountBindRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showAccountBindProfile(rep.getData());
        } else {
            mRootView.showSmsCodeSent(rep.getMsg());
        }
    }


    private void handleBindError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSmsCodeSent(hint);
        } else {
            mRootView.showSmsCodeSent("绑定失败");
        }
    }

    /**
     * 获取手机验证码
     */
    public void requestSmsCode(String isoCode, String countryCode, String phoneNumber) {
        // The phone number is sent with the country code prefixed, and the country code is also
        // passed on its own; for example countryCode "86" and phoneNumber "123" send "86123" and
        // "86".
        request("getPhoneSMSCode", mModel.requestPhoneSmsCode(isoCode, countryCode + phoneNumber, countryCode)
                , this::handleSmsCodeResult, this::handleSmsCodeError);
    }

    /**
     * Success only logs and calls resetCountdown on the view; no loading state is cleared here.
     */
    private void handleSmsCodeResult(GetPhoneSMSCodeRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("requestSMSCode:success");
            mRootView.resetCountdown();
        } else {
            mRootView.showFailureMessage(rep.getMsg());
        }
    }

    private void handleSmsCodeError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showFailureMessage(hint);
        } else {
            // The fallback text for errors other than a connection failure comes from a string
            // resource, not a literal as in the other handlers.
            mRootView.showFailureMessage(mRootView.getActivity().getString(R.string.STRID_phone_sms_send_failure));
        }
    }

    /**
     * 验证手机验证码
     */
    public void verifyPhoneSms(String isoCode, String phoneNumber, String captchaCode, String countryCode) {
        RequestJsonBody jsBuilder = new RequestJsonBody();
        // The verify body carries the same concatenated country code plus number that
        // requestSmsCode sends, together with the entered code; isoCode travels outside the body
        // as a separate model argument.
        jsBuilder.putString("phone_number", countryCode + phoneNumber);
        jsBuilder.putString("code", captchaCode);
        request("verifyPhoneSMS", mModel.verifyPhoneSmsCode(isoCode, jsBuilder.buildBody())
                , this::handleVerifyResult, this::handleVerifyError);
    }

    /**
     * Success only calls clearSmsInput; a server refusal and both error cases show their text
     * through showVerifyFailed.
     */
    private void handleVerifyResult(VerifyPhoneSMSCodeRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.clearSmsInput();
        } else {
            mRootView.showVerifyFailed(rep.getMsg());
        }
    }


    private void handleVerifyError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showVerifyFailed(hint);
        } else {
            mRootView.showVerifyFailed("手机验证失败");
        }
    }

    /**
     * 解绑其他登录方式
     */
    public void unbindAccount(String accountName) {
        // Unbinding sends only the login method name and device id, without the country code or
        // code fields that binding adds.
        String deviceID = VersionUtils.getDeviceId();
        RequestJsonBody jsBuilder = new RequestJsonBody();
        jsBuilder.putString("account_name", accountName);
        jsBuilder.putString("device_id", deviceID);
        request("unbindAccountProfile", mModel.unbindAccount(jsBuilder.buildBody())
                , this::handleUnbindResult, this::handleUnbindError);
    }

    /**
     * Success hands the unbind data to showAccountUnBindProfile; a refusal or an error shows its
     * text through showTipMessage.
     */
    private void handleUnbindResult(AccountUnBindRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showAccountUnBindProfile(rep.getData());
        } else {
            mRootView.showTipMessage(rep.getMsg());
        }
    }


    private void handleUnbindError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        mRootView.hideLoading();
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showTipMessage(hint);
        } else {
            mRootView.showTipMessage("解绑失败");
        }
    }
}
