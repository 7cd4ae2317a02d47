/*
 * Looks up the application's dependency component from any context, checking that the application
 * class provides one.
 */
package com.jess.arms.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * The AppComponent of the application the context belongs to.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = context.getApplicationContext();
        // Fails with IllegalStateException naming the application class when it does not implement
        // App.
        Preconditions.checkState(application instanceof App, "%s must implement %s", application.getClass().getName(), App.class.getName());
        return ((App) application).getAppComponent();
    }
}
