/*
 * Serializable push message handed to the launch screen. getDeepLink returns the deeplink value
 * from extraJson, an empty string when the key is absent, or null when extraJson does not parse.
 */
package com.mobile.waao.push

import org.json.JSONObject
import java.io.Serializable

/**
 * SDK 对外消息模型
 */
class HBPushMessage : Serializable {
    var msgId: String = ""
    var extraJson: String = ""
    var platform: String = ""
    fun getDeepLink(): String? {
        try {
            val jsonObj = JSONObject(extraJson)
            return jsonObj.optString("deeplink", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
