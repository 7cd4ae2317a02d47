/*
 * Holds the splash screen until two tasks have both ended: a countdown of one or three seconds and
 * a background reload of the saved account. pendingCount starts at 2. The terminal callback of
 * each task, completion or error, lowers it by one and calls tryNavigate, which moves to the next
 * screen once it reaches zero. The two Disposables are kept so that onDestroy() and tryNavigate
 * can cancel the tasks. The account task also calls onSplashReady and logs the user out if the
 * reload fails.
 */
package com.mobile.waao.dragger.presenter;

import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.waao.app.App;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.SplashContract;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    private final String tag = "SplashPresenter";
    private Disposable initDisposable;
    private Disposable intervalDisposable;
    /**
     * Must equal the number of tasks startSplash starts, since navigation waits for it to reach
     * zero. Each callback that lowers it runs on the main thread because of observeOn.
     */
    private int pendingCount = 2;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The order of the two starts does not matter for navigation, because tryNavigate waits for
     * both, whichever ends first.
     */
    public void startSplash() {
        final int intervalTime = getIntervalTime();
        startIntervalTimer(intervalTime);
        initAccount();
    }


    private void startIntervalTimer(int intervalTime) {
        LogUtils.debugInfo(tag, "intervalTime:" + intervalTime + "S");
        // Example: with intervalTime 3, take(4) lets ticks 0 to 3 through at about 0, 1, 2 and 3
        // seconds, map turns them into 3, 2, 1, 0, and onComplete fires after the last one, about
        // 3 seconds in. With 1, the timer completes after about 1 second.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(intervalTime + 1)
                .map(new Function<Long, Long>() {
                         @Override
                         public Long apply(Long tick) throws Exception {
                             return intervalTime - tick;
                         }
                     }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(
                        new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                intervalDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                pendingCount--;
                                tryNavigate();
                            }

                            @Override
                            public void onComplete() {
                                pendingCount--;
                                tryNavigate();
                            }
                        }

                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeQuietly(intervalDisposable);
        disposeQuietly(initDisposable);
    }

    public void tryNavigate() {
        // Example: if the account loads at 0.4 s, pendingCount drops to 1 and nothing happens;
        // when the timer completes at 3 s it drops to 0 and navigateNext runs after both
        // subscriptions are disposed.
        if (pendingCount <= 0) {
            disposeQuietly(intervalDisposable);
            disposeQuietly(initDisposable);
            mRootView.navigateNext();
        }
    }

    /**
     * The null check covers a task that has not subscribed yet. The isDisposed check lets onDestroy() and
     * tryNavigate both call this without harm.
     */
    private void disposeQuietly(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    private void initAccount() {
        // reloadAccount runs inside create on the io scheduler. If it throws, create routes the
        // exception to onError, which logs the user out and still lets the splash move on.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                loadLocalAccount(emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        initDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean o) {
                        LogUtils.debugInfo(tag, "initAccount onNext , isMainThread " + isMainThread());

                    }

                    @Override
                    public void onError(Throwable e) {
                        pendingCount--;
                        LogUtils.debugInfo(tag, "initAccount Error , isMainThread " + isMainThread());
                        LoginAccount.getInstance().logout();
                        mRootView.onSplashReady();
                        tryNavigate();
                    }

                    @Override
                    public void onComplete() {
                        pendingCount--;
                        LogUtils.debugInfo(tag, "initAccount Success , isMainThread " + isMainThread());
                        // The account id is attached to crash reports through
                        // CrashReport.putUserData only when the reload left an account in place.
                        if (LoginAccount.getInstance().getAccount() != null) {
                            CrashReport.putUserData(App.getInstance(), "accountId", "" + LoginAccount.getInstance().getAccount().getAccountID());
                        }
                        mRootView.onSplashReady();
                        tryNavigate();
                    }
                });
    }

    /**
     * Emits no item, so the observer's onNext never runs; completion is the only success signal.
     */
    private void loadLocalAccount(ObservableEmitter emitter) throws Exception {
        LogUtils.debugInfo(tag, "initAccount , isMainThread " + isMainThread());
        LoginAccount.getInstance().reloadAccount();
        emitter.onComplete();
    }

    private boolean isMainThread() {
        // Compares thread ids; the result is used only in debug log lines.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }


    private int getIntervalTime() {
        // A restart waits 1 second instead of 3; the value feeds take(intervalTime + 1).
        return AppLauncherManager.INSTANCE.getRestarting() ? 1 : 3;
    }
}
