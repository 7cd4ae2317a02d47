/*
 * Receiver for the vivo push SDK that only logs the registration ID; notification clicks arrive
 * and are ignored, so this class starts no launch intent for taps on this channel.
 */
package com.mobile.waao.push

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class HBVIVOPushMessageReceiver: OpenClientPushMessageReceiver() {

    /**
     * 接收 regId
     */
    override fun onReceiveRegId(context: Context?, regId: String?) {
        super.onReceiveRegId(context, regId)
        HBPushUtils.logDebug("VIVOPushMessageReceiver---onReceiveRegId(regId:$regId)")
    }

    /**
     * 通知点击回调，此处不做处理
     */
    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage) {
    }
}
