// Stand-in for EaseIMKit (not served here in a form that runs): raises a notification per conversation for received
// messages, through Android's NotificationManager, shaped by the app's info provider and settings provider.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {
    private static final String CHANNEL_ID = "chat";
    private static final int NOTIFY_ID = 1;
    private static final String EXTRA_CONVERSATION_ID = "conversationId";

    private final Context context;
    private final NotificationManager manager;
    private EaseNotificationInfoProvider notificationInfoProvider;

    public interface EaseNotificationInfoProvider {
        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);

        String getTickerText(EMMessage message);

        String getContentText(EMMessage message);

        /** True when the provider shows the notification itself later, through showNotification. */
        boolean showNotificationWithWebImage(NotificationCompat.Builder builder, EMMessage message);
    }

    public EaseNotifier(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    /**
     * EaseIMKit's notifier raises a notification only while the app runs in the background; this
     * stub raises one on every call that the settings provider allows, whether the app is in front
     * or not.
     */
    public void notify(EMMessage message) {
        EaseSettingsProvider settings = EaseIM.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        EaseNotificationInfoProvider provider = notificationInfoProvider;
        String content = provider != null ? provider.getContentText(message)
                : EaseCommonUtils.getMessageDigest(message, context);
        int defaults = 0;
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(provider != null ? provider.getTitle(message) : message.getFrom())
                .setContentText(content)
                .setTicker(provider != null ? provider.getTickerText(message) : content)
                .setSmallIcon(provider != null ? provider.getSmallIcon(message) : context.getApplicationInfo().icon)
                .setDefaults(defaults)
                .setAutoCancel(true);
        if (provider != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, message.conversationId().hashCode(),
                    provider.getLaunchIntent(message),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        builder.getExtras().putString(EXTRA_CONVERSATION_ID, message.conversationId());
        if (provider == null || !provider.showNotificationWithWebImage(builder, message)) {
            showNotification(builder);
        }
    }

    public void showNotification(NotificationCompat.Builder builder) {
        manager.notify(builder.getExtras().getString(EXTRA_CONVERSATION_ID), NOTIFY_ID, builder.build());
    }

    public void cancel(String conversationId) {
        manager.cancel(conversationId, NOTIFY_ID);
    }

    public void cancelAll() {
        manager.cancelAll();
    }
}
