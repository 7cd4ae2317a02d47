// Stand-in for JPush (not served here): what the push server and the push core would do. Keeps the
// install's registration state, and lets a test deliver a push to the app's receiver: the receivers
// are the manifest's for ACTION_RECEIVE_MESSAGE that extend JPushMessageReceiver.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PushStandIn {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private PushStandIn() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    /** Registers this install: makes up its registration id once and keeps it. */
    public static String register(Context context) {
        String id = prefs(context).getString("registration_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
        prefs(context).edit().putString("registration_id", id).apply();
        return id;
    }

    public static void setStopped(Context context, boolean stopped) {
        prefs(context).edit().putBoolean("stopped", stopped).apply();
    }

    /** A push reaches the device only once it is registered and while push is not turned off. */
    public static boolean canReceive(Context context) {
        return !prefs(context).getString("registration_id", "").isEmpty()
                && !prefs(context).getBoolean("stopped", false);
    }

    /** The app's receivers, as the manifest registers them for ACTION_RECEIVE_MESSAGE. */
    public static List<JPushMessageReceiver> receivers(Context context) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<JPushMessageReceiver> receivers = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                Class<?> type = Class.forName(info.activityInfo.name, true, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    receivers.add((JPushMessageReceiver) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create push receiver " + info.activityInfo.name, e);
            }
        }
        return receivers;
    }

    /**
     * A notification arrives and the user opens it: each receiver gets onNotifyMessageArrived, then
     * onNotifyMessageOpened, on the calling thread. extrasJson is the notification's extras (a JSON
     * object string, e.g. {"deeplink":"waao://..."}). Returns how many receivers got it (0 when the
     * install is not registered or push is off).
     */
    public static int openNotification(Context context, String msgId, String extrasJson) {
        if (!canReceive(context)) {
            return 0;
        }
        NotificationMessage message = new NotificationMessage();
        message.msgId = msgId;
        message.notificationExtras = extrasJson;
        List<JPushMessageReceiver> receivers = receivers(context);
        for (JPushMessageReceiver receiver : receivers) {
            receiver.onNotifyMessageArrived(context, message);
            receiver.onNotifyMessageOpened(context, message);
        }
        return receivers.size();
    }

    /** A custom message arrives: each receiver gets onMessage. Returns as openNotification does. */
    public static int deliverCustomMessage(Context context, String msgId, String text, String extrasJson) {
        if (!canReceive(context)) {
            return 0;
        }
        CustomMessage message = new CustomMessage();
        message.messageId = msgId;
        message.message = text;
        message.extra = extrasJson;
        List<JPushMessageReceiver> receivers = receivers(context);
        for (JPushMessageReceiver receiver : receivers) {
            receiver.onMessage(context, message);
        }
        return receivers.size();
    }
}
