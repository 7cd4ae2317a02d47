// Stand-in for JPush (not served here): a notification as the receiver gets it; built by PushStandIn.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    /** The notification's extras as a JSON object string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationExtras='" + notificationExtras + "'}";
    }
}
