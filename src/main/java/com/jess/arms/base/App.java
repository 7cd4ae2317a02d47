package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application (and by its delegate) to hand out the one {@link AppComponent}.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
