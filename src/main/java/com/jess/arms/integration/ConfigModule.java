package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The program's configuration of the framework. Implementations are named in the manifest as
 * {@code <meta-data android:name="<class name>" android:value="ConfigModule"/>} and read by
 * {@link ManifestParser}.
 */
public interface ConfigModule {
    /**
     * Asked for when the first Retrofit service is obtained.
     */
    @NonNull
    String baseUrl(@NonNull Context context);

    /**
     * Interceptors and other settings of the one OkHttpClient.
     */
    void applyOptions(@NonNull Context context, @NonNull OkHttpClient.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);
}
