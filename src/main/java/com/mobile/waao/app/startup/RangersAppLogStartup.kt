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
        config!!.b(0)
        config!!.i(true)
        config!!.a(Picker(application, config))
        config!!.j(true)
        config!!.o(false)
        AppLog.a(true)
        config!!.a(true)
        AppLog.a(application, config)
    }
}
