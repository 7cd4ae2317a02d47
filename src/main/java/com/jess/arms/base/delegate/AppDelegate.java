/*
 * Stands in for the Application. The constructor reads the manifest's ConfigModules and lets each
 * add its app and activity lifecycle listeners to shared lists, so it must run before
 * attachBaseContext is forwarded. onCreate builds the application-wide objects, wraps them in one
 * AppComponent and only then registers the activity callbacks and forwards onCreate.
 * getAppComponent is valid only after onCreate.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Does the Application's work for it: reads the ConfigModules from the manifest, builds the
 * AppComponent in onCreate and forwards the Application's lifecycle to the registered
 * AppLifecycles and ActivityLifecycleCallbacks.
 */
public class AppDelegate implements App, AppLifecycles {
    /**
     * Kept in the order ManifestParser returns; the first entry supplies the base URL.
     */
    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public AppDelegate(@NonNull Context context) {
        // Any failure to read or instantiate a module surfaces here, while the delegate is being
        // constructed.
        modules = new ManifestParser(context).parse();
        for (ConfigModule module : modules) {
            // Modules append in turn, so both lists hold the listeners in module order.
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Every module configures the same builder in order, so one client carries all their
        // interceptors and settings.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, httpBuilder);
        }
        OkHttpClient okHttpClient = httpBuilder.build();
        Gson gson = new Gson();
        AppManager appManager = new AppManager();
        // The first module gives the base URL, asked for only when the first service is made.
        IRepositoryManager repositoryManager = new RepositoryManager(okHttpClient, gson, () -> {
            // Because the check sits inside the supplier, an empty module list is not caught at
            // startup; it is caught only when the URL is first asked for.
            Preconditions.checkState(!modules.isEmpty(), "No %s is named in the manifest", ConfigModule.class.getName());
            return modules.get(0).baseUrl(application);
        });
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application);
        // Each accessor returns the same instance every time, so these objects are shared by the
        // whole application.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public OkHttpClient okHttpClient() {
                return okHttpClient;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };

        // AppManager is registered before the modules' callbacks and so is notified of each
        // activity ahead of them.
        application.registerActivityLifecycleCallbacks(appManager);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            // appComponent is already set at this point, so a lifecycle's onCreate may call
            // getAppComponent.
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Guards an onTerminate that arrives without a prior onCreate.
        if (appComponent != null) {
            application.unregisterActivityLifecycleCallbacks(appComponent.appManager());
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails the check when called before onCreate has set appComponent.
        Preconditions.checkNotNull(appComponent, "%s is built in onCreate; it cannot be used before", AppComponent.class.getName());
        return appComponent;
    }
}
