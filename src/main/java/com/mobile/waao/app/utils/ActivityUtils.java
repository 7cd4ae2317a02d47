/*
 * Finds the foreground Activity by reading the framework's ActivityThread through reflection: it
 * takes the current ActivityThread, reads its mActivities map, and returns the activity of the
 * first record whose paused flag is false. It returns null when the map is null, no record is
 * unpaused, or one of the five caught reflection exceptions occurs.
 */
package com.mobile.waao.app.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Activity辅助类
 */

public final class ActivityUtils {

    private ActivityUtils() {
    }

    // 通过反射 ActivityThread 获取当前未处于暂停状态的 Activity
    public static Activity getCurrentActivity() {
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            // Records are checked in the map's iteration order; if several are unpaused, the first
            // one found is returned.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // Each record's private paused and activity fields are opened with setAccessible
                // before being read.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

}
