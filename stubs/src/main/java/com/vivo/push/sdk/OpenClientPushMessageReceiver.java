// Stand-in for vivo push (not served here): the base of the app's vivo receiver. The vivo push
// service does not run here, so nothing calls it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
