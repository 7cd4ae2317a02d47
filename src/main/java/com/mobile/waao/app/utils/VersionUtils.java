/*
 * Gathers app and device facts for the client: version name and code from the PackageManager, a
 * user-agent string built from package, version, brand and model, a persisted device id, and the
 * APP_CHANNEL manifest meta-data that drives the dev and internal checks. It also opens the app's
 * store page and ends the process. The device id is chosen once, saved in SPHelp under
 * "sp_android_devices_id", and read back on later calls.
 */
package com.mobile.waao.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.jess.arms.utils.SPHelp;
import com.mobile.waao.app.App;
import com.mobile.waao.app.startup.MSASDKStartup;

import timber.log.Timber;

public class VersionUtils {
    /**
     * Cached copy set only as a side effect of a successful getVersionName; null until then.
     */
    public static String versionName;
    /**
     * Set only by getVersionCode; 0 until it succeeds.
     */
    public static int versionCode;

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            // getPackageName()是你当前类的包名
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Timber.d("版本号" + packInfo.versionCode);
            Timber.d("版本名" + packInfo.versionName);
            VersionUtils.versionName = packInfo.versionName;
            return packInfo.versionName;
        } catch (Exception ignored) {
        }
        // Any failure, including a missing package, yields an empty version name.
        return "";
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getPackageManager();
            // getPackageName()是你当前类的包名
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Timber.d("版本号" + packInfo.versionCode);
            Timber.d("版本名" + packInfo.versionName);
            VersionUtils.versionCode = packInfo.versionCode;
            return packInfo.versionCode;
        } catch (Exception ignored) {
        }
        // On failure the fallback is 1, not 0.
        return 1;
    }

    public static void exitApp() {
        try {
            // killProcess ends the current process; System.exit is reached only if the kill has
            // not already taken effect.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 打开应用市场，没有应用市场时改用浏览器打开Google Play
     */
    public static void openAppMarket(Context context) {
        final String uri = "market://details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        // Tries the market: URI first. If no activity handles it, the same intent is pointed at
        // the Play web page, and a toast is shown only when neither one resolves.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                HintUtils.showToast(context, "You don't have an app market installed, not even a browser!");
            }
        }
    }

    /**
     * build版本是否低于Android 4.4
     */
    public static boolean isAndroidBelowKitKat() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
    }

    public static String getAppUserAgentBase(Context context) {
        String toReturn = "";
        try {
            toReturn = context.getPackageName();
        } catch (Exception ignored) {
        }
        // For example, package "com.x" and version "1.2.0" give "com.x.Android 1.2.0"; a failed
        // version lookup leaves a trailing space.
        toReturn += ".Android " + getVersionName(context);
        return toReturn;
    }

    public static String getFullUserAgent(Context context) {
        // Appends brand and model joined by '_', giving the form "com.x.Android 1.2.0
        // Brand_Model".
        return getAppUserAgentBase(context) + " " + getBrand() + '_'
                + getModel();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getPlatformType() {
        return 2;
    }

    public static String getPlatformName() {
        return "Android";
    }

    public static String getDeviceId() {
        String deviceID = SPHelp.getInstance(App.getInstance()).getString("sp_android_devices_id");
        // On the first call the id comes from the OAID if it is non-empty, then from the Android
        // ID, then from the current time in milliseconds. The chosen value is saved, so later
        // calls return it unchanged.
        if (TextUtils.isEmpty(deviceID)) {
            if (!TextUtils.isEmpty(MSASDKStartup.getOaidValue())) {
                Timber.d("OAID: isNotEmpty:" + MSASDKStartup.getOaidValue());
                deviceID = MSASDKStartup.getOaidValue();
            } else if (!TextUtils.isEmpty(android.provider.Settings.System.getString(App.getInstance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID))) {
                deviceID = android.provider.Settings.System.getString(App.getInstance().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                Timber.d("OAID: deviceID:AndroidID= " + deviceID);
            } else {
                deviceID = String.valueOf(System.currentTimeMillis());
                Timber.d("OAID: deviceID:currentTimeMillis= " + deviceID);
            }
            SPHelp.getInstance(App.getInstance()).putString("sp_android_devices_id", deviceID);
        }
        Timber.d("RAMBO: deviceID:" + deviceID);
        return deviceID;
    }

    public static String getDeviceUuid() {
        return getDeviceId();
    }


    public static String getChannel() {
        return readMetaData("APP_CHANNEL");
    }

    public static boolean isDevOrInternal() {
        return isDevChannel() || isInternalChannel();
    }

    public static boolean isDevChannel() {
        // Reads manifest meta-data on every call; true only when APP_CHANNEL equals "dev" exactly.
        if (TextUtils.equals(readMetaData("APP_CHANNEL"), "dev")) return true;
        return false;
    }

    /***
     * 内部人员使用
     */
    public static boolean isInternalChannel() {
        if (TextUtils.equals(readMetaData("APP_CHANNEL"), "internal")) return true;
        return false;
    }


    private static String readMetaData(String key) {
        String value;
        try {
            // A NameNotFoundException gives "", while a key that is absent from the bundle gives
            // null from Bundle.getString.
            value = App.getInstance().getPackageManager().getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }
}
