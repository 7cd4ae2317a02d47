/*
 * Receives JPush callbacks and logs registration, messages and connection changes. Connection and
 * vendor token events go to the RegisterTokenCallback held by HBPushManager. A notification tap
 * becomes an intent for the launch screen. The tap path reports the open to JPush first, then
 * packs msgId and the notification extras into an HBPushMessage that HBPushUtils.parsePushMessage
 * later reads back.
 */
package com.mobile.waao.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import android.util.Log

/**
 * 通知与应用回调确认（Push Receiver）
 */
class HBPushMessageReceiver : JPushMessageReceiver() {

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        HBPushUtils.logDebug("RegistrationID:" + registrationId)
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        HBPushUtils.logDebug("onMessage:" + customMessage)
        super.onMessage(context, customMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        HBPushUtils.logDebug("onNotifyMessageArrived:" + message);
        super.onNotifyMessageArrived(context, message)

    }

    override fun onConnected(context: Context?, connected: Boolean) {
        HBPushUtils.logDebug("onConnected:" + connected)
        super.onConnected(context, connected)

        // Only a connect fires onPushConnected; disconnects are just logged.
        if (connected) {
            var callback = HBPushManager.getRegisterCallback()
            callback?.let { it.onPushConnected() }
        }
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        HBPushUtils.logDebug("Factory onCommandResult:" + cmdMessage)
        Log.v("EMClient","Jiguang onCommandResult:" + cmdMessage)
        // 10000: 厂商通道 token 注册结果
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            val registrationToken = cmdMessage.extra?.getString("token")
            // platformType is null when the command carries no extra bundle, which falls to the
            // else branch.
            val platformType = cmdMessage.extra?.getInt("platform")
            // Codes 1 to 5 forward the token to the callback; 6 and 7 are only named in the log,
            // so an FCM token (7) never reaches onPlatformToken.
            var deviceName = when(platformType){
                1->{
                    HBPushManager.getRegisterCallback()?.onPlatformToken(1,registrationToken)
                    "小米"
                }
                2->{
                    HBPushManager.getRegisterCallback()?.onPlatformToken(2,registrationToken)
                    "华为"
                }
                3->{
                    HBPushManager.getRegisterCallback()?.onPlatformToken(3,registrationToken)
                    "魅族"
                }
                4->{
                    HBPushManager.getRegisterCallback()?.onPlatformToken(4,registrationToken)
                    "OPPO"
                }
                5->{
                    HBPushManager.getRegisterCallback()?.onPlatformToken(5,registrationToken)
                    "VIVO"
                }
                6->{
                    "ASUS"
                }
                7->{
                    "FCM"
                }
                else->{"unkown"}
            }

            HBPushUtils.logDebug("Factory onCommandResult deviceName:" + deviceName + "  token:"+registrationToken +" ")
        }
    }

    /**
     * 处理推送通知点击
     *
     * @param message 消息对象
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        //需要回调给极光以保证某些SDK功能正常
        val msgId = message?.msgId ?: ""
        // An empty string is reported when the message or its msgId is null.
        JPushInterface.reportNotificationOpened(context, msgId);

        try {
            // 通过 Intent 将消息交给启动页处理
            val notifyIntent = Intent("com.mobile.waao.app.LAUNCHER")
            val pushMessage = HBPushMessage()
            pushMessage.msgId = message?.msgId ?: ""
            // platform is not set here and keeps its empty default.
            pushMessage.extraJson = message?.notificationExtras ?: ""
            notifyIntent.putExtra(HBPushConstants.EXTRA_MESSAGE, pushMessage)

            // 从非 Activity 上下文启动需要 FLAG_ACTIVITY_NEW_TASK
            notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // A null context skips the launch without any log.
            context?.startActivity(notifyIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
