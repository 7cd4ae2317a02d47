// Stand-in for JPush (not served here): a custom (in-app) message; built by PushStandIn.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    /** Extras as a JSON object string. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra + "'}";
    }
}
