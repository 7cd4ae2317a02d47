package com.mobile.waao.app.eventbus

/**
 * 第三方登录授权结果：登录名前缀、设备ID、平台（SHARE_MEDIA 名称）和平台的 access token。
 */
class ThirdPatyLogin(
    @JvmField val loginPrefix: String?,
    @JvmField val deviceId: String?,
    @JvmField val platform: String?,
    @JvmField val accessToken: String?
)
