/*
 * Starts AppLog analytics only after privacy acceptance, with auto tracking and the Picker
 * enabled, A/B testing off and logging on.
 */
package com.mobile.waao.app.startup

import android.app.Application
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.picker.Picker

class RangersAppLogStartup : IAppStartupImpl {
    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {

    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        var config = InitConfig("", channel)
        config.setUriConfig(0)
        config.setAutoTrackEnabled(true)
        config.setPicker(Picker(application, config))
        config.setLogEnable(true)
        config.setAbEnable(false)
        // This switch is set on AppLog itself rather than on config, before init reads the config.
        AppLog.setEncryptAndCompress(true)
        config.setAutoStart(true)
        AppLog.init(application, config)
    }
}
