/*
 * Configures Bugly crash reporting in every process with the channel, version name and package
 * name. After login it tags Bugly and Umeng analytics with the account id. The companion helper
 * sends one custom error message to the debug log, Umeng and Bugly together.
 */
package com.mobile.waao.app.startup

import android.app.Application

import com.jess.arms.utils.LogUtils
import com.mobile.waao.app.App
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.VersionUtils
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent

class CrashSDKStartup : IAppStartupImpl {
    override fun onApplicationCreate(application: Application, channel: String, debug: Boolean) {

        // 获取当前包名
        val packageName: String = application.applicationInfo.packageName

        // 初始化 Bugly 异常上报
        val strategy = CrashReport.UserStrategy(application)
        strategy.setAppChannel(channel) //设置渠道
        strategy.setAppVersion(VersionUtils.getVersionName(application)) //App的版本
        strategy.setAppPackageName(packageName)
        CrashReport.setIsDevelopmentDevice(application, false)
        // The third argument is Bugly's debug switch and is fixed to false, so the debug parameter
        // does not reach Bugly.
        CrashReport.initCrashReport(
            application.applicationContext,
            "YOUR_BUGLY_APP_ID",
            false,
            strategy
        )

    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Does nothing when no account is stored. Otherwise the Umeng provider is "guest" or
        // "account", depending on LoginAccount.isGuest, with the account id as the user.
        if (LoginAccount.getInstance().account != null) {
            val account = LoginAccount.getInstance().account
            val userID = account.accountID
            CrashReport.setUserId(userID.toString())
            if (LoginAccount.isGuest()) {
                MobclickAgent.onProfileSignIn("guest", userID.toString())
            } else {
                MobclickAgent.onProfileSignIn("account", userID.toString())
            }
        }

    }

    companion object {
        fun trackCustomException(message: String) {

            LogUtils.debugInfo("http", "trackCustomException:${message}")
            MobclickAgent.reportError(App.getInstance(), message)

            BuglyLog.e("http", message)

        }
    }

}
