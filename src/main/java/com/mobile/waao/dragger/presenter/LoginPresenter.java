/*
 * Handles the login screen's SMS and third-party login requests. Each public method sends one
 * model request through the base request helper and pairs it with a success and an error handler.
 * The handlers update the view: navigation, error or message text, and the agreement checkbox.
 * Successful logins are stored in LoginAccount and broadcast, and loginWithMpn also records an
 * analytics event chosen by the account-id prefix.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import java.net.ConnectException;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void requestSmsCode(boolean keepLogin, String phoneNumber, String countryAreaCode) {
        // The account name comes from LoginAccount.getLoginPrefix with the phone number, the same
        // way as in loginWithSms.
        String accountName = LoginAccount.getInstance().getLoginPrefix(5, phoneNumber);
        String deviceId = VersionUtils.getDeviceId();
        request("requestSMSCode",
                mModel.loginByCode(keepLogin, accountName, countryAreaCode, deviceId, true, ""),
                resp -> onSmsCodeResult(resp),
                error -> onSmsCodeError(error));
    }

    private void onSmsCodeResult(LoginRep rep) throws Exception {
        // A success calls goToMain, and a non-success shows the server's message text as it is.
        if (rep.isSuccess()) {
            Timber.d("requestSMSCode:success");
            mRootView.goToMain();
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void onSmsCodeError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

        // The connection message is chosen by ThrowableUtils.isNetworkError; all other errors show
        // the SMS-send failure text.
        if (ThrowableUtils.isNetworkError(throwable)) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(msg);
        } else {
            String msg = mRootView.getActivity().getString(R.string.STRID_phone_sms_send_failure);
            mRootView.showError(msg);
        }
    }

    public void requestPhoneSmsCode(String countryAreaCode, String phoneNumber, String codeType) {
        request("getPhoneSMSCode",
                mModel.getPhoneSmsCode(countryAreaCode, phoneNumber, codeType),
                resp -> onPhoneSmsCodeResult(resp),
                throwable -> onPhoneSmsCodeError(throwable));
    }

    private void onPhoneSmsCodeResult(GetPhoneSMSCodeRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("requestSMSCode:success");
            mRootView.goToMain();
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void onPhoneSmsCodeError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // Only ConnectException gets the connection message here. A SocketTimeoutException, which
        // is not a ConnectException, shows the SMS-send failure text.
        if (throwable instanceof ConnectException) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(msg);
        } else {
            String msg = mRootView.getActivity().getString(R.string.STRID_phone_sms_send_failure);
            mRootView.showError(msg);
        }
    }

    public void loginWithSms(boolean keepLogin, String phoneNumber, String smsCode, String countryAreaCode) {
        String accountName = LoginAccount.getInstance().getLoginPrefix(5, phoneNumber);
        String deviceId = VersionUtils.getDeviceId();
        // Login goes through registerByCode, with the country code passed last.
        request("requestLogin",
                mModel.registerByCode(keepLogin, accountName, smsCode, deviceId, true, countryAreaCode),
                resp -> onLoginWithSmsResult(resp),
                error -> onLoginWithSmsError(error));
    }


    private void onLoginWithSmsResult(LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("Login:loginWithSMS success!");
            //登录成功，存储登录信息
            LoginData loginInfo = rep.getData();
            // The session is stored before the event is posted, so subscribers to
            // NormalActionEvent see the new account.
            LoginAccount.getInstance().login(loginInfo, false);
            EventBus.getDefault().post(new NormalActionEvent(2, ""));
            mRootView.setAgreementChecked(true);

            String message = mRootView.getActivity().getString(R.string.STRID_login_success);
            mRootView.showMessage(message);
        } else {
            // A rejected login unchecks the agreement and shows the server's message.
            mRootView.setAgreementChecked(false);
            String message = rep.getMsg();
            Timber.d("LOGIN:message=%s", message);
            mRootView.showMessage(message);
        }
    }

    private void onLoginWithSmsError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

        mRootView.setAgreementChecked(false);
        String message = mRootView.getActivity().getString(R.string.STRID_login_failed);
        mRootView.showMessage(message);
    }

    public void loginWithMpn(boolean checkAgreement, String loginKey, String openId, String accessToken, String unionID) {
        request("login",
                mModel.loginByPassword(checkAgreement, loginKey, openId, accessToken, unionID),
                resp -> onLoginWithMpnResult(loginKey, resp),
                error -> onLoginWithMpnError(error));
    }


    private void onLoginWithMpnResult(String accountId, LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            // A success stores the session without showing a message, unlike loginWithSms.
            Timber.d("Login:loginWithMpn success!");
            //登录成功，存储登录信息
            LoginData loginInfo = rep.getData();
            LoginAccount.getInstance().login(loginInfo, false);

            mRootView.setAgreementChecked(true);
            recordLoginEvent(accountId, true);
        } else {
            mRootView.setAgreementChecked(false);
            String message = mRootView.getActivity().getString(R.string.STRID_login_failed);
            mRootView.showMessage(message);
            recordLoginEvent(accountId, false);
        }
    }

    /**
     * A transport error records no analytics event; only a non-success response records a failure.
     */
    private void onLoginWithMpnError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());

        mRootView.setAgreementChecked(false);
        String message = mRootView.getActivity().getString(R.string.STRID_login_failed);
        mRootView.showMessage(message);
    }

    public void recordLoginEvent(String accountID, boolean succeed) {
        // accountID must be non-null. For example, "weixin_42" with succeed false records the
        // second label with failure; an id without either prefix records nothing.
        if (accountID.startsWith("mpn_")) {
            ZhugeUtil.getInstance().trackLoginStatus("手机号", succeed ? "成功" : "失败");
        } else if (accountID.startsWith("weixin_")) {
            ZhugeUtil.getInstance().trackLoginStatus("微信", succeed ? "成功" : "失败");
        }
    }
}
