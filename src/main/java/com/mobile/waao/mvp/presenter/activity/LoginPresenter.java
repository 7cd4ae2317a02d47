/*
 * Presenter that turns the login screen's actions into model requests and sends the replies back
 * through d. There are three entry points: credential login, SMS login and SMS code request, each
 * with its own response and error handler. A successful login stores an Account from the returned
 * id, name and session key in LoginAccount before calling onLoginResult(true). SMS login also
 * posts an EventMessage built with 2 and shows a success message. Failures report false and show
 * either a fixed login-failed string or, for SMS replies, the server's message.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DeviceUtils;
import com.mobile.waao.mvp.contract.LoginContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import java.net.ConnectException;

import org.simple.eventbus.EventBus;

import util.log.Logger;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For a non-success reply, credential login shows the fixed failure string, not rep.getMsg()
     * as the SMS path does.
     */
    private void onLoginResponse(LoginRep rep) throws Exception{
        // 处理账号登录结果
        if (rep.isSuccess()) {
            Logger.log("Login:loginWithMpn success!");

            // 登录成功后，初始化账号信息
            LoginData data = rep.getData();
            // The account is stored before onLoginResult(true), so code reacting to the callback
            // already reads the new account.
            LoginAccount.getInstance().setAccount(new Account(data.accountId,
                    data.accountName, data.sessionKey, false));

            // 回调登录结果
            d.onLoginResult(true);
        } else {
            // 回调登录结果
            d.onLoginResult(false);

            //输出错误原因
            d.showMessage(d.getActivity()
                    .getString(R.string.STRID_login_failed));
        }
    }

    /**
     * A transport error looks the same to d as a rejected login: a false result and the fixed
     * failure string.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
        // 账号登录失败
        d.onLoginResult(false);
        d.showMessage(d.getActivity()
                .getString(R.string.STRID_login_failed));
    }

    private void onSmsLoginResponse(LoginRep rep) throws Exception{
        // 处理账号登录结果
        if (rep.isSuccess()) {
            Logger.log("Login:loginWithSMS success!");

            // 登录成功后，初始化账号信息
            LoginData data = rep.getData();
            LoginAccount.getInstance().setAccount(new Account(data.accountId,
                    data.accountName, data.sessionKey, false));
            // Posted after the account is stored and before the view is told of the result, so
            // event listeners also see the new account.
            EventBus.getDefault().post(new EventMessage(2,""));
            // 回调登录结果
            d.onLoginResult(true);

            //回调账号登录成功结果
            d.showMessage(d.getActivity()
                    .getString(R.string.STRID_login_success));
        } else {
            // 回调登录结果
            d.onLoginResult(false);

            //输出错误原因
            String message = rep.getMsg();
            Logger.log("LOGIN:message=%s", message);
            // The server's message is shown as it is, so its wording and language come from the
            // reply.
            d.showMessage(message);
        }
    }

    private void onSmsLoginError(Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
        // 账号登录失败
        d.onLoginResult(false);
        d.showMessage(d.getActivity()
                .getString(R.string.STRID_login_failed));
    }

    /**
     * A non-success reply passes the server's message to onSmsCodeFailed; only a success calls
     * onSmsCodeSent.
     */
    private void onSmsCodeResponse(LoginRep rep) throws Exception{
        if (rep.isSuccess()) {
            Logger.log(
                    "requestSMSCode:success");
            // 回调发送验证码成功
            d.onSmsCodeSent();
        } else {
            //回调失败
            d.onSmsCodeFailed(rep.getMsg());
        }
    }

    private void onSmsCodeError(Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
        // A ConnectException gets the connection-problem string; every other error gets the
        // generic send-failure string.
        if (throwable instanceof ConnectException) {
            String errorInfo = d.getActivity()
                    .getString(R.string.STRID_connect_exception);
            d.onSmsCodeFailed(errorInfo);
        } else {
            String errorInfo = d.getActivity()
                    .getString(R.string.STRID_phone_sms_send_failure);
            d.onSmsCodeFailed(errorInfo);
        }
    }

    //验证码登录
    public void loginWithSms(boolean del, String phone, String smsCode) {
        // Both SMS calls build the account name from the phone in the same way, with the same
        // first argument, so the code request and the login refer to the same account.
        String accountName = LoginAccount.getInstance().getAccountName(
                3, phone);
        String deviceId = DeviceUtils.getDeviceId();
        a("requestLogin", ((LoginContract.Model) c).requestLogin(
                del, accountName, deviceId, true, smsCode),
                rep->{onSmsLoginResponse(rep);}, error->onSmsLoginError(error));
    }

    //请求验证码
    public void requestSmsCode(boolean del, String phone) {
        String accountName = LoginAccount.getInstance().getAccountName(
                3, phone);
        String deviceId = DeviceUtils.getDeviceId();
        // Has the same argument shape as requestLogin, but with an empty string where the SMS code
        // would go.
        a("requestSMSCode", ((LoginContract.Model) c).requestSmsCode(
                del, accountName, deviceId, true, ""),
                rep->{onSmsCodeResponse(rep);}, error->onSmsCodeError(error));
    }

    /**
     * Passes data, sig and extra through unchanged; the reply goes to onLoginResponse and errors
     * go to onLoginError.
     */
    public void loginWithCredentials(boolean del, String data, String sig,
                                     String extra) {
        a("login", ((LoginContract.Model) c).login(
                del, data, sig, extra),
                rep->{onLoginResponse(rep);}, error->onLoginError(error));
    }
}
