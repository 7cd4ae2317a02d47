/*
 * Reads the application's meta-data and instantiates, through its no-argument constructor, every
 * class named by a key whose value equals "ConfigModule".
 */
package com.jess.arms.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the ConfigModule classes named by the application's meta-data whose value is "ConfigModule".
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<ConfigModule> parse() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // Module order follows the Bundle's key order, and that order decides which module
                // AppDelegate asks for the base URL.
                for (String key : appInfo.metaData.keySet()) {
                    // Entries with any other value, including non-string values, are skipped.
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The missing package is wrapped as an unchecked exception, so AppDelegate's
            // constructor fails instead of returning no modules.
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule parseModule(String className) {
        Object module;
        try {
            // Needs a loadable class with an accessible no-argument constructor; an inaccessible
            // or throwing constructor ends in the ReflectiveOperationException branch.
            module = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation " + className, e);
        }
        // A class that loads but is not a ConfigModule also fails.
        if (!(module instanceof ConfigModule)) {
            throw new RuntimeException(className + " does not implement ConfigModule");
        }
        return (ConfigModule) module;
    }
}
