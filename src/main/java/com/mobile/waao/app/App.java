/*
 * Acts as the application object. It creates the framework AppDelegate in attachBaseContext,
 * forwards create and terminate to it, then runs a chain of startup tasks and installs a global
 * RxJava error handler. The restart callbacks clear the local account where needed and relaunch
 * the launcher activity in a new task, with an extra naming the reason. Memory callbacks clear or
 * trim the Glide image cache.
 */
package com.mobile.waao.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.multidex.MultiDexApplication;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.utils.Preconditions;
import com.mobile.hebo.widget.listener.ILoadImage;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.RestartApplicationCallback;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.startup.ARouterStartup;
import com.mobile.waao.app.startup.AliYunStartup;
import com.mobile.waao.app.startup.AppStartupInitializer;
import com.mobile.waao.app.startup.CrashSDKStartup;
import com.mobile.waao.app.startup.CustomStartup;
import com.mobile.waao.app.startup.FileLogStartupImpl;
import com.mobile.waao.app.startup.IMSDKStartup;
import com.mobile.waao.app.startup.MSASDKStartup;
import com.mobile.waao.app.startup.PushSDKStartup;
import com.mobile.waao.app.startup.RangersAppLogStartup;
import com.mobile.waao.app.startup.ShareStartup;
import com.mobile.waao.app.startup.UMConfigureStartup;
import com.mobile.waao.app.startup.ZhugeStartup;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PushNotificationUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class App extends MultiDexApplication implements com.jess.arms.base.App, ILoadImage, RestartApplicationCallback {
    /**
     * APP 生命周期代理类
     */
    private AppLifecycles delegate;
    /**
     * Set only in onCreate, so getInstance returns null during attachBaseContext.
     */
    private static App instance;
    private boolean isRestarting = false;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the delegate exists by the time onCreate and
        // getAppComponent use it.
        if (delegate == null)
            delegate = new AppDelegate(base);
        delegate.attachBaseContext(base);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (delegate != null)
            delegate.onCreate(this);

        // The tasks are added in the order written and handed to init with this application, after
        // delegate.onCreate has already run.
        AppStartupInitializer
                .getInstance()
                .addStartupImpl(new FileLogStartupImpl())
                .addStartupImpl(new MSASDKStartup())
                .addStartupImpl(new ZhugeStartup())
                .addStartupImpl(new RangersAppLogStartup())
                .addStartupImpl(new CrashSDKStartup())
                .addStartupImpl(new PushSDKStartup())
                .addStartupImpl(new ARouterStartup())
                .addStartupImpl(new AliYunStartup())
                .addStartupImpl(new ShareStartup())
                .addStartupImpl(new UMConfigureStartup())
                .addStartupImpl(new IMSDKStartup())
                .addStartupImpl(new CustomStartup())
                .init(this, true);

        // Without a handler, RxJava passes errors it cannot deliver to the thread's uncaught
        // exception handler, which ends the process.
        initRxErrorHandler();

    }

    private void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Object>() {
            @Override
            public void accept(Object throwable) throws Exception {
                // RxJava only delivers Throwables here, so the cast holds; the error is printed
                // and swallowed.
                logError(((Throwable) throwable));
            }

            public void logError(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (delegate != null)
            delegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        // Fails fast if attachBaseContext has not run, or if the delegate does not implement the
        // framework App interface that supplies the component.
        Preconditions.checkNotNull(delegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(delegate instanceof com.jess.arms.base.App, "%s must be implements %s", delegate.getClass().getName(), com.jess.arms.base.App.class.getName());
        return ((com.jess.arms.base.App) delegate).getAppComponent();
    }

    @Override
    public void onCancel() {
        LoginAccount.getInstance().logout();//清空本地账号数据

        restartWithCategory("com.mobile.waao.app.cancel");

    }

    @Override
    public void onSuccess() {
        // Needs no restart; the launcher manager returns to the home screen.
        AppLauncherManager.INSTANCE.popToHome();

    }

    @Override
    public void onPrepare(String msg) {

        // Syncs push registration, then shows msg as a toast, or a built-in message when msg is
        // empty, before clearing the account and restarting with the session-timeout category.
        PushNotificationUtils.syncPushRegistration(true);
        HintUtils.showToast(this, TextUtils.isEmpty(msg) ? "\u8d26\u53f7\u4fe1\u606f\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002" : msg);

        LoginAccount.getInstance().logout();//清空本地账号数据

        restartWithCategory("com.mobile.waao.app.session.timeout");
    }

    @Override
    public void onRestart() {
        // Restarts without logging out, so the stored account is kept.
        restartWithCategory("com.mobile.waao.app.bind.phone.change");
    }

    @Override
    public void onMessage(String message) {


        // Same steps as onPrepare, with its own fallback message and the account-conflict
        // category.
        PushNotificationUtils.syncPushRegistration(true);
        HintUtils.showToast(this, TextUtils.isEmpty(message) ? "\u60a8\u7684\u8d26\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002" : message);

        LoginAccount.getInstance().logout();//清空本地账号数据

        restartWithCategory("com.mobile.waao.app.device.account.conflict");
    }

    /**
     * Finishes the tracked activities, clears the launcher manager's restarting flag, then starts
     * the activity for the LAUNCHER action. FLAG_ACTIVITY_NEW_TASK is needed because an
     * Application context, not an Activity, starts it.
     */
    private void restartWithCategory(String category) {
        AppLauncherManager.INSTANCE.finishActivities();
        AppLauncherManager.INSTANCE.setRestarting(false);
        Intent intent = new Intent("com.mobile.waao.app.LAUNCHER");
        intent.putExtra("intent_param_restart_app_category", category);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * This flag is separate from the launcher manager's restarting state and changes only through
     * setRestartPending.
     */
    public boolean isRestartPending() {
        return isRestarting;
    }

    public void setRestartPending(boolean restartPending) {
        isRestarting = restartPending;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        GlideImageLoader.clearMemory3(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // When the UI is hidden the whole memory cache is cleared; every level, this one included,
        // is also passed on for trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideImageLoader.clearMemory3(this);
        }
        GlideImageLoader.trimMemory3(this, level);
    }


    @Override
    public void loadImage(View imageview, String path) {
    }
}
