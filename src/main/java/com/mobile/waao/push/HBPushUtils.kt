/*
 * Logging helpers under one tag, plus static entry points for Java callers: notification state,
 * badge number, and reading a push message back out of a launch intent. parsePushMessage first
 * looks for the HBPushMessage that HBPushMessageReceiver attaches, then falls back to the
 * JMessageExtra JSON string.
 */
package com.mobile.waao.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import org.json.JSONObject

/**
 * Push Utils
 */
class HBPushUtils {
    companion object {
        private const val LOG_TAG = "jiguang"
        fun logDebug(msg: String) {
            Log.v(LOG_TAG, msg)
        }

        fun logError(msg: String) {
            Log.e(LOG_TAG, msg)
        }

        /**
         * Mark: 供 Java 侧调用的静态方法
         */

        @JvmStatic
        fun isNotificationEnabled(ctx: Context): Int {
            return JPushInterface.isNotificationEnabled(ctx)
        }

        @JvmStatic
        fun setBadgeNumber(ctx: Context, badgeNum: Int) {
            JPushInterface.setBadgeNumber(ctx, badgeNum);
        }

        @JvmStatic
        fun hasPushExtra(intent: Intent): Boolean {
            // True does not guarantee that parsePushMessage returns a message: a JMessageExtra
            // without n_extras still yields null.
            return intent.hasExtra(HBPushConstants.EXTRA_MESSAGE) || intent.hasExtra("JMessageExtra")
        }

        @JvmStatic
        fun parsePushMessage(intent: Intent): HBPushMessage? {
            if (intent.hasExtra(HBPushConstants.EXTRA_MESSAGE)) {
                val extra = intent.getSerializableExtra(HBPushConstants.EXTRA_MESSAGE)
                // as? yields null for a value of another type instead of throwing.
                return extra as? HBPushMessage
            } else if (intent.hasExtra("JMessageExtra")) {
                val jmessageStr = intent.getStringExtra("JMessageExtra")
                try {
                    val jsonObject = JSONObject(jmessageStr)
                    val extraJson = jsonObject.optString("n_extras")
                    val msgId = jsonObject.optString("msg_id")
                    // Messages with empty n_extras are dropped; a missing msg_id just leaves msgId
                    // empty, since optString defaults to an empty string.
                    if (!TextUtils.isEmpty(extraJson)) {
                        val pushMessage = HBPushMessage()
                        pushMessage.msgId = msgId
                        pushMessage.extraJson = extraJson
                        return pushMessage
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }
    }
}
