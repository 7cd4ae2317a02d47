/*
 * Reports this device's push state to the server and can log its notification channels.
 * syncPushRegistration builds a key from the session, the registration ID and the guest flag. It
 * posts only when that key differs from lastSyncKey, so repeated calls with unchanged state send
 * nothing. syncSystemNotificationSetting posts the enabled flag that isPushEnabled reads from
 * HBPushManager. initPush only calls HBPushManager.goToNotificationSettings.
 */
package com.mobile.waao.app.utils

import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.http.HttpUtils
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.push.HBPushManager

class PushNotificationUtils {
    companion object {
        /**
         * Key of the last posted registration, shared for the whole process. Every key contains
         * the separator, so it never equals the initial "", and the first call that gets past the
         * empty-ID check always posts.
         */
        private var lastSyncKey = ""

        @JvmStatic
        fun logNotificationChannels(context: Context) {
            // The channel and group APIs exist only from API 26, so on older devices nothing is
            // logged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val mc = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                LogUtils.debugInfo("PushNotification", "------------------ChannelGroup------------------")
                val cgs = mc.getNotificationChannelGroups()
                for (cg in cgs) {
                    LogUtils.debugInfo("PushNotification", cg.getId().toString() + "," + cg.getName())
                }
                LogUtils.debugInfo("PushNotification", "-----------------Channel-------------------")
                val cns = mc.getNotificationChannels()
                for (cl in cns) {
                    LogUtils.debugInfo("PushNotification", cl.getId().toString() + "," + cl.getName())
                }
            }
        }

        fun isPushEnabled(context: Context): Boolean {
            return HBPushManager.isNotificationEnabled()
        }

        fun initPush(context: Context) {
            HBPushManager.goToNotificationSettings(context)
        }

        /**
         * 同步本地推送开关状态
         */
        @JvmStatic fun syncSystemNotificationSetting() {
            // Sends {"all": true|false} and passes null where syncPushRegistration passes the
            // session key.
            HttpUtils.postJsonWithSession2("jiguang-syncSystemNotificationSetting", "/v1/push/setting/system", mapOf(Pair("all", isPushEnabled(App.getInstance()))), null)
        }

        /**
         * 同步推送token
         */
        @JvmStatic
        fun syncPushRegistration() {
            syncPushRegistration(false)
        }

        @JvmStatic
        fun syncPushRegistration(isLogout : Boolean) {
            var registrationID = HBPushManager.getRegistrationId(App.getInstance())
            var body: MutableMap<String, Any> =
                mutableMapOf()

            var session = LoginAccount.getSessionKey2()
            // Without a registration ID it returns before lastSyncKey is touched, so a later call
            // can still post.
            if (TextUtils.isEmpty(registrationID)) {
                return
            }
            //游客模式不上报设备ID
            if (LoginAccount.isGuest()) {
                registrationID = ""
            }
            val isGuest = LoginAccount.isGuest()
            var sentRegistrationID = registrationID
            var sentIsGuest = isGuest
            val uniqueKey: String
            // Logout sends an empty device_id and is_guest false. For session "abc" as a non-guest
            // the key is "abc____________false". The key's last part is read again from
            // LoginAccount, not from sentIsGuest.
            if (isLogout) {
                sentIsGuest = false
                sentRegistrationID = ""
                uniqueKey = session + "______" + sentRegistrationID + "______" + LoginAccount.isGuest()
            } else {
                uniqueKey = session + "______" + sentRegistrationID + "______" + LoginAccount.isGuest()
            }
            //与上次同步的内容相同则不再同步
            if (TextUtils.equals(lastSyncKey, uniqueKey)) {
                return
            }

            // The key is stored before the request is made, whatever the request's outcome.
            lastSyncKey = uniqueKey

            // Only reached after the isEmpty check, which returns for null, and any reassignment
            // here is "".
            body.put("device_id", sentRegistrationID!!)
            body.put("is_guest", sentIsGuest)

            HttpUtils.postJsonWithSession2("jiguang-syncPushRegistrationID", "/v1/push/device", body, session)
        }

    }
}
