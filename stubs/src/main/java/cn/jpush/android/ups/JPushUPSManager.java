// Stand-in for JPush (not served here): registration with no push server. The install gets its
// made-up registration id (PushStandIn); results come on the main thread, as the SDK's do: the
// callback, then the app's receivers get onRegister and onConnected(true).
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.service.PushStandIn;

public class JPushUPSManager {

    public static void registerToken(Context context, String appKey, String appSecret, String extra,
                                     UPSRegisterCallBack callBack) {
        Context app = context.getApplicationContext();
        String registrationId = PushStandIn.register(app);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onResult(new TokenResult(registrationId, 0));
            }
            for (JPushMessageReceiver receiver : PushStandIn.receivers(app)) {
                receiver.onRegister(app, registrationId);
                receiver.onConnected(app, true);
            }
        });
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        turn(context, false, callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        turn(context, true, callBack);
    }

    private static void turn(Context context, boolean stopped, UPSTurnCallBack callBack) {
        PushStandIn.setStopped(context, stopped);
        String registrationId = PushStandIn.prefs(context).getString("registration_id", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onResult(new TokenResult(registrationId, 0));
            }
        });
    }
}
