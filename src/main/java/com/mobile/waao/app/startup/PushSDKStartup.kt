/*
 * Registers push through HBPushManager in one of two cases: at main-process creation when privacy
 * was already agreed, or on privacy acceptance. The class also serves as the token callback.
 * Platform tokens are forwarded to the EMClient push service according to their type.
 * Registration, connection and authentication events each trigger
 * PushNotificationUtils.syncPushRegistration.
 */
package com.mobile.waao.app.startup

import android.app.Application
import android.text.TextUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.app.utils.PushNotificationUtils
import com.mobile.waao.app.utils.VersionUtils
import com.mobile.waao.push.HBPushManager
import com.mobile.waao.push.RegisterTokenCallback

class PushSDKStartup : IAppStartupImpl, RegisterTokenCallback {

    /**
     * Guards registerPush so that calls from onMainProcessCreate and onPrivacySecurityAccept
     * initialise HBPushManager only once per instance.
     */
    private var registered = false

    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {
        if (isPrivacyAgreed()) {
            registerPush(application, channel, isDebug)
        }
    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        registerPush(application, channel, isDebug)
    }

    private fun registerPush(application: Application, channel: String, isDebug: Boolean) {
        if (registered) return
        if (VersionUtils.isDevOrInternal()) {
            HBPushManager.init(application, "", channel, isDebug, this)
        } else {
            HBPushManager.init(application, "", channel, isDebug, this)
        }
        registered = true
    }

    /**
     * Runs the interface's default onAuthenticated first, then re-syncs push registration.
     */
    override fun onAuthenticated() {
        super<IAppStartupImpl>.onAuthenticated()
        PushNotificationUtils.syncPushRegistration()
    }

    override fun onRegisterComplete() {
        PushNotificationUtils.syncPushRegistration()
    }

    override fun onPushConnected() {
        PushNotificationUtils.syncPushRegistration()
    }

    override fun onPlatformToken(type: Int, token: String?) {
        LogUtils.debug("EMClient", "factoryToken " + token)
        // A null or empty token is dropped before any forwarding.
        if (TextUtils.isEmpty(token)) {
            return
        }
        // Each type code maps to a vendor push type. For example, type 4 with token "abc" goes to
        // onReceiveToken(OPPOPUSH, "abc"). Type 2 uses sendHMSPushTokenToServer instead, and any
        // value outside 1 to 5 is ignored.
        when (type) {
            1 -> {
                LogUtils.debug("EMClient", "小米推送Token发送给环信后台")
                EMPushHelper.getInstance().onReceiveToken(EMPushType.MIPUSH, token)
            }

            2 -> {
                LogUtils.debug("EMClient", "华为推送Token发送给环信后台")
                EMClient.getInstance().sendHMSPushTokenToServer(token)
            }

            3 -> {
                LogUtils.debug("EMClient", "魅族推送Token发送给环信后台")
                EMPushHelper.getInstance().onReceiveToken(EMPushType.MEIZUPUSH, token)
            }

            4 -> {
                LogUtils.debug("EMClient", "OPPO推送Token发送给环信后台")
                EMPushHelper.getInstance().onReceiveToken(EMPushType.OPPOPUSH, token)
            }

            5 -> {
                LogUtils.debug("EMClient", "VIVO推送Token发送给环信后台")
                EMPushHelper.getInstance().onReceiveToken(EMPushType.VIVOPUSH, token)
            }
        }
    }
}
