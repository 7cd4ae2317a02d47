package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public final class SPHelp {
    private static final String FILE_NAME = "sp_help";
    private final SharedPreferences preferences;

    private SPHelp(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A helper over the application's settings file (Android keeps one copy of the file per process).
     */
    @NonNull
    public static SPHelp getInstance(Context context) {
        return new SPHelp(context);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * "" when nothing is stored under key.
     */
    @NonNull
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
