/*
 * Framework lifecycle hooks where only onCreate does work: it plants a Timber debug tree so log
 * calls print, turns on ButterKnife debug logging and registers the launcher manager.
 */
package com.mobile.waao.app;

import android.app.Application;
import android.content.Context;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.mobile.waao.app.launcher.AppLauncherManager;

import timber.log.Timber;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override

    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        Timber.plant(new Timber.DebugTree());
        ButterKnife.setDebug(true);
        AppLauncherManager.INSTANCE.register(application);
    }

    @Override
    public void onTerminate(Application application) {

    }
}
