package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services that the models call.
 */
public interface IRepositoryManager {
    /**
     * The same object is returned for the same service class.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
