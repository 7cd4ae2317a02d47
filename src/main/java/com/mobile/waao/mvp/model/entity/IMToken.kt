/*
 * Holds an IM token and its expiry, and hands out the token only while it has not expired against
 * server time.
 */
package com.mobile.waao.mvp.model.entity

import com.google.gson.annotations.SerializedName
import com.mobile.waao.app.time.ServiceTimeManager

import java.io.Serializable

class IMToken : Serializable{

    @SerializedName("token")
    private var token: String? = null

    @SerializedName("expire_at") var expire_at: Long? = -1

    var accountId = -1

    fun getEnableToken(): String {
        val time = this.expire_at ?: return ""

        //使用JSON解析时 此属性返回的是长度为10的时间戳 需要变为长度为13
        val expireTime = if (time.toString().length == 10) {
            time * 1000
        } else time

        // A -1 expiry, the default, yields no token.
        if (expireTime == -1L) {
            return ""
        }

        val serverTime = ServiceTimeManager.currentServerTime()
        return if (expireTime < serverTime) ""  else this.token ?: ""
    }
}
