/*
 * Drives the splash screen with a countdown of one tick per second. One second in, it starts an
 * automatic guest login, or goes straight to the main screen if an account is already logged in. A
 * successful login also navigates, and when the countdown completes or fails it navigates only if
 * an account is logged in by then. The countdown subscription is held in countdownDisposable so
 * that goToMain and e can stop it. Because goToMain disposes it before calling d.navigateToMain(),
 * onComplete cannot navigate a second time. A failed response or a request error shows a toast
 * instead of navigating.
 */
package com.mobile.waao.mvp.presenter.activity;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DeviceUtils;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.mvp.contract.SplashContract.SplashModel;
import com.mobile.waao.mvp.contract.SplashContract.SplashView;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.response.LoginRep;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BasePresenter<SplashModel, SplashView> {
    public SplashPresenter(SplashModel model, SplashView rootView) {
        super(model, rootView);
    }

    @Override
    public void a() {
        super.a();
        // The stored account is initialised after the superclass step; the isLogin and isNotLogin
        // checks further down read LoginAccount's state.
        LoginAccount.getInstance().initAccount();
    }

    /**
     * For maxCount 3, the ticks 0, 1, 2, 3 map to 3, 2, 1, 0, so the last value emitted is always
     * 0.
     */
    private static Long remainingSeconds(int maxCount, Long l) throws Exception {
        // 通过接受的自增long型值来计算剩余时间
        return maxCount - l;
    }

    /**
     * Set in onSubscribe; it stays null until startCountdown has subscribed.
     */
    Disposable countdownDisposable;

    /**
     * 倒计时，并处理下一步操作
     *
     * @param maxCount 启动页停留秒数
     */
    @SuppressWarnings("unchecked")
    public void startCountdown(int maxCount) {
        com.jess.arms.d.f.a("SplashPresenter", "maxCount:" + maxCount);
        // interval emits 0, 1, 2, … at once and then every second, and take(maxCount + 1) stops
        // after maxCount + 1 ticks, so completion comes maxCount seconds after the start. The work
        // is subscribed on the io scheduler and observed on the Android main thread, where the
        // handlers reach the view.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(maxCount + 1)
                .map(l -> remainingSeconds(maxCount, l))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.d.i.a(this.d))
                .subscribe(new Observer() {

                    // The login step fires on the second tick, one second after the start, when
                    // the value equals maxCount - 1. With maxCount 0 the only value is 0, so it
                    // never fires and only onComplete runs.
                    private void onTick(Long second) {
                        // 自动登录
                        if (second == maxCount - 1) {
                            autoLogin();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that goToMain and e can cancel the countdown before it
                        // completes.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        //到时候如果目前已经登录 直接跳转到首页
                        if (LoginAccount.isLogin()) {
                            goToMain();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Objects, but the mapped values are Longs, so
                        // the cast holds.
                        onTick((Long) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //如果目前已经登录 直接跳转到首页
                        if (LoginAccount.isLogin()) {
                            goToMain();
                        }
                    }
                });
    }

    private void onLoginSuccess(LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            Logger.log("loginWithGuest:success");
            LoginData data = rep.getData();
            LoginAccount.getInstance().setAccount(new Account(data.accountId, data.accountName, data.sessionKey, true));
            goToMain();
        } else {
            // A failed response leaves the countdown running; onComplete then navigates only if
            // some account is logged in by that time.
            ToastUtils.show(d.getContext(), R.string.STRID_login_failed);
        }
    }

    /**
     * A request error only shows a toast, like a failed response. It does not retry and does not
     * navigate.
     */
    private void onLoginError(Throwable t) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", t.getMessage());
        ToastUtils.show(d.getContext(), R.string.STRID_login_failed);
    }

    public void loginWithGuest(String name, String password, String phoneModel) {
        a("loginWithGuest",
                ((SplashModel) c).login(name, password, phoneModel),
                this::onLoginSuccess, this::onLoginError);
    }

    @Override
    public void e() {
        super.e();
        // Disposing stops further ticks, so onTick and onComplete do not run after e().
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    public void goToMain() {
        // Disposing first means the countdown's own onComplete cannot call navigateToMain a second
        // time.
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
        d.navigateToMain();
    }

    public void autoLogin() {
        // With no account logged in, a guest login is sent with the stored account name and the
        // device ID as the password; otherwise navigation happens at once.
        if (LoginAccount.isNotLogin()) {
            loginWithGuest(LoginAccount.getInstance().getAccountName(0, ""), DeviceUtils.getDeviceId(), "");
        } else {
            goToMain();
        }
    }
}
