// Stand-in for JPush (not served here): there is no push server. The registration id is made up at
// registration and kept per install (PushStandIn); alias and tags are remembered in the same place.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import cn.jpush.android.service.PushStandIn;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static boolean debugMode;
    private static String channel;
    private static int latestNotificationNumber;
    private static boolean thirdPushEnabled;
    private static int badgeNumber;
    private static String lastOpenedMsgId;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setChannel(Context context, String value) {
        channel = value;
    }

    public static void setLatestNotificationNumber(Context context, int count) {
        latestNotificationNumber = count;
    }

    public static void setThirdPushEnable(Context context, boolean enable) {
        thirdPushEnabled = enable;
    }

    /** The id given at registration (JPushUPSManager.registerToken), "" before it. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    /** The app's receiver takes no alias result, so there is nothing to report. */
    public static void getAlias(Context context, int sequence) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = new HashSet<>(prefs(context).getStringSet("tags", new HashSet<>()));
        all.addAll(tags);
        prefs(context).edit().putStringSet("tags", all).apply();
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    /** 1 when the system lets this app post notifications, else 0 (also for a null context). */
    public static int isNotificationEnabled(Context context) {
        if (context == null) {
            return 0;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void reportNotificationOpened(Context context, String msgId) {
        lastOpenedMsgId = msgId;
    }

    private static SharedPreferences prefs(Context context) {
        return PushStandIn.prefs(context);
    }
}
