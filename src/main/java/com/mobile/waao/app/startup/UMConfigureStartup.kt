/*
 * Pre-initialises UMConfigure on every main-process create. The full init, automatic page
 * collection and log switch run only after privacy acceptance.
 */
package com.mobile.waao.app.startup

import android.app.Application
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UMConfigureStartup : IAppStartupImpl {
    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {
        UMConfigure.preInit(application, "", channel);

    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        //初始化友盟
        UMConfigure.init(application.baseContext, "", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //日志开关
        UMConfigure.setLogEnabled(isDebug)

        //自定义异常上报
        MobclickAgent.reportError(application.baseContext, "测试自定义错误")
    }
}
