/*
 * Creates Retrofit service proxies and caches one per service class. obtainRetrofitService looks
 * in the cache and, on a miss, asks the lazily built Retrofit instance to create the service.
 * retrofit() calls the base URL Callable only while no Retrofit has been built yet. Both run under
 * this object's lock, because retrofit() is only reached from the synchronized method, so each one
 * is built once even with concurrent callers.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit on the first service request, so the base URL is read then and not when the
 * application starts. One service object is kept per service class.
 */
public class RepositoryManager implements IRepositoryManager {
    private final OkHttpClient okHttpClient;
    private final Gson gson;
    /**
     * If the call throws, retrofit stays null and the next service request calls it again.
     */
    private final Callable<String> baseUrl;
    private final Map<Class<?>, Object> services = new HashMap<>();
    /**
     * Null until the first service request; only retrofit() assigns it.
     */
    private Retrofit retrofit;

    public RepositoryManager(OkHttpClient okHttpClient, Gson gson, Callable<String> baseUrl) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            cached = retrofit().create(service);
            services.put(service, cached);
        }
        // The cached value was created for this exact class key, so the checked cast always
        // succeeds.
        return service.cast(cached);
    }

    private Retrofit retrofit() {
        if (retrofit == null) {
            String url;
            try {
                url = baseUrl.call();
            } catch (Exception e) {
                // Turns the Callable's checked exception into an unchecked one, since
                // obtainRetrofitService declares none.
                throw new IllegalStateException("No base URL for Retrofit", e);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
