package com.mobile.waao.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;
import com.mobile.waao.app.time.TimeCalibrationInterceptor;
import com.mobile.waao.mvp.model.api.Host;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The app's framework configuration, named in the manifest:
 * {@code <meta-data android:name="com.mobile.waao.app.GlobalConfiguration" android:value="ConfigModule"/>}.
 */
public final class GlobalConfiguration implements ConfigModule {
    @NonNull
    @Override
    public String baseUrl(@NonNull Context context) {
        return Host.getInstance().getHost();
    }

    /**
     * The session interceptor adds the session key before the request goes out; the response
     * interceptor and the time calibration read what comes back.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull OkHttpClient.Builder builder) {
        builder.addInterceptor(new AppSessionInterceptor())
                .addInterceptor(new AppResponseInterceptor())
                .addInterceptor(new TimeCalibrationInterceptor());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }
}
