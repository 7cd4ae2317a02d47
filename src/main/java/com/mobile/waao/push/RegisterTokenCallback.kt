/*
 * Callbacks from HBPushManager and HBPushMessageReceiver for registration completion, push
 * connection and vendor tokens.
 */
package com.mobile.waao.push

/**
 * 推送注册、连接与厂商 Token 回调
 */
interface RegisterTokenCallback {
    fun onRegisterComplete()
    fun onPushConnected()
    fun onPlatformToken(platformType:Int, pushToken: String?)
}
