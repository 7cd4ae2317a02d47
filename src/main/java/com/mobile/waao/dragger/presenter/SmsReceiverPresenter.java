/*
 * Drives phone-number sign-in: asking for an SMS code, logging in or registering with that code,
 * logging in with an access token, and binding a phone number to an account. Each public action
 * builds its arguments, passes the model's observable to request with a tag, a success callback
 * and an error callback, and the private handlers turn the outcome into view calls such as
 * messages, loading state or a countdown. startCountdown runs a one-second ticker whose
 * subscription is kept in disposable and released in onDestroy. loginWithMpn also reports its
 * outcome through reportLoginEvent.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class SmsReceiverPresenter extends BasePresenter<SmsReceiverContract.Model, SmsReceiverContract.View> {
    /**
     * Set in the countdown's onSubscribe. A second startCountdown overwrites it, so onDestroy() disposes
     * only the latest subscription.
     */
    Disposable disposable;

    @Inject
    public SmsReceiverPresenter(SmsReceiverContract.Model model, SmsReceiverContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The account name comes from LoginAccount.getLoginPrefix applied to the phone number. It goes
     * to loginWithSmsCode with the caller's access code, the device id, an SMS flag of true and a
     * password argument; isResend is passed through unchanged.
     */
    public void requestSmsCode(boolean isResend, String accessCode, String phoneNumber) {
        String account_name = LoginAccount.getInstance().getLoginPrefix(5, phoneNumber);
        //request sms code
        String deviceID = VersionUtils.getDeviceId();
        String access_code = accessCode;
        boolean sms_flag = true;
        String password = "";
        request("requestSMSCode",
                mModel.loginWithSmsCode(isResend, account_name, access_code, deviceID, sms_flag, password),
                rep -> onSmsCodeResponse(rep),
                e -> onSmsCodeError(e));
    }

    /**
     * Only a successful response makes the view start its countdown; a failed one shows the
     * server's own message and does not start it.
     */
    private void onSmsCodeResponse(LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("requestSMSCode:success");
            mRootView.startCountdown();
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    /**
     * Only a java.net.ConnectException gets the connection text; any other error, a socket timeout
     * for instance, gets the SMS send-failure string.
     */
    private void onSmsCodeError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        if (throwable instanceof java.net.ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(message);
        } else {
            String message = mRootView.getHostActivity().getString(R.string.STRID_phone_sms_send_failure);
            mRootView.showErrorMessage(message);
        }
    }

    /**
     * Unlike the login calls, the account name is built inline as the literal prefix mpn_ plus the
     * phone number rather than through getLoginPrefix. RequestJsonBody packs the four fields into
     * the body passed to bindAccount.
     */
    public void bindAccount(String phoneNumber, String accessCode, String sms) {
        String deviceID = VersionUtils.getDeviceId();
        RequestJsonBody request = new RequestJsonBody();
        request.putString("account_name", "mpn_" + phoneNumber);
        request.putString("country_code", accessCode);
        request.putString("device_id", deviceID);
        request.putString("code", sms);

        request("bindAccountProfile",
                mModel.bindAccount(request.buildBody()),
                rep -> onBindAccountResponse(rep),
                throwable -> onBindAccountError(throwable));
    }

    /**
     * hideLoading runs first on both outcomes; failure goes to showSmsError rather than
     * showErrorMessage.
     */
    private void onBindAccountResponse(AccountBindRep rep) throws Exception {
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showBindProfile(rep.getData());
        } else {
            mRootView.showSmsError(rep.getMsg());
        }
    }

    /**
     * A ConnectException gets the connection text and any other error a fixed literal message,
     * both through showSmsError after loading is hidden.
     */
    private void onBindAccountError(Throwable throwable) throws Exception {
        mRootView.hideLoading();
        if (throwable instanceof java.net.ConnectException) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showSmsError(message);
        } else {
            mRootView.showSmsError("绑定失败");
        }
    }

    public void loginWithSms(boolean isRegister, String phoneNumber, String code, String inviter_id) {
        String tempAccount = LoginAccount.getInstance().getLoginPrefix(5, phoneNumber);
        String deviceID = VersionUtils.getDeviceId();
        boolean sms_flag = true;
        request("requestLogin",
                mModel.registerWithSms(isRegister, tempAccount, code, deviceID, sms_flag, inviter_id),
                rep -> onSmsLoginResponse(rep),
                throwable -> onSmsLoginError(throwable));
    }

    /**
     * On success the login data goes to LoginAccount.login, a NormalActionEvent is posted on the
     * default EventBus, loading is set to true and the success text is shown. On failure loading
     * is cleared and the server message is shown. Unlike the access-token path, no login event is
     * reported.
     */
    private void onSmsLoginResponse(LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("Login:loginWithSMS success!");
            LoginData data = rep.getData();
            LoginAccount.getInstance().login(data, false);

            EventBus.getDefault().post(new NormalActionEvent(2, ""));

            mRootView.setLoading(true);
            mRootView.showMessage(mRootView.getHostActivity().getString(R.string.STRID_login_success));
        } else {
            mRootView.setLoading(false);
            String message = rep.getMsg();
            Timber.d("LOGIN:message=%s", message);
            mRootView.showMessage(message);

        }
    }

    private void onSmsLoginError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        mRootView.setLoading(false);
        mRootView.showMessage(mRootView.getHostActivity().getString(R.string.STRID_login_failed));
    }

    /**
     * accountName is sent as given, with no prefix added, and the success callback captures it so
     * reportLoginEvent can sort it by prefix; the error callback reports nothing.
     */
    public void loginWithMpn(boolean isRegister, String accountName, String phoneNumber, String accessToken, String inviter_id) {
        request("login",
                mModel.loginWithSms(isRegister, accountName, phoneNumber, accessToken, inviter_id),
                rep -> onMpnLoginResponse(accountName, rep),
                throwable -> onMpnLoginError(throwable));
    }

    /**
     * Both outcomes report through reportLoginEvent; failure shows the fixed login-failed text,
     * not the server message.
     */
    private void onMpnLoginResponse(String accountName, LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("Login:loginWithMpn success!");
            LoginData data = rep.getData();
            LoginAccount.getInstance().login(data, false);

            mRootView.setLoading(true);
            reportLoginEvent(accountName, true);
        } else {
            mRootView.setLoading(false);
            mRootView.showMessage(mRootView.getHostActivity().getString(R.string.STRID_login_failed));
            reportLoginEvent(accountName, false);
        }
    }

    private void onMpnLoginError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        mRootView.setLoading(false);
        mRootView.showMessage(mRootView.getHostActivity().getString(R.string.STRID_login_failed));
    }

    /**
     * Fires at once, then every second, for up to 10000 ticks. Each tick calls onLoginSuccess on
     * the main thread. It stops when onDestroy() runs or through the lifecycle transformer.
     */
    public void startCountdown() {
        // take(10000) ends the ticker after 10000 one-second ticks, about 2.8 hours, if nothing
        // disposes it earlier; errors and completion are ignored.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable = d;
                    }

                    @Override
                    public void onNext(Long count) {
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy() running before startCountdown was ever called.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    /**
     * Only names starting with the literal prefix mpn_ or weixin_ are reported, each under its own
     * literal label, with a success or failure label chosen by result. Any other name reports
     * nothing. accountName must not be null, since startsWith is called on it.
     */
    public void reportLoginEvent(String accountName, boolean result) {
        if (accountName.startsWith("mpn_")) {
            ZhugeUtil.getInstance().trackLoginStatus("手机号", result ? "成功" : "失败");
        } else if (accountName.startsWith("weixin_")) {
            ZhugeUtil.getInstance().trackLoginStatus("微信", result ? "成功" : "失败");
        }
    }

}
