/*
 * Initialises the ZhugeUtil analytics instance after privacy acceptance, using parameters built by
 * ZhugeParam.Builder; process creation does nothing.
 */
package com.mobile.waao.app.startup

import android.app.Application
import com.mobile.waao.app.localData.ZhugeUtil
import com.mobile.waao.app.utils.VersionUtils
import com.mobile.waao.mvp.model.api.Host
import com.zhuge.analysis.stat.ZhugeParam

class ZhugeStartup : IAppStartupImpl {
    override fun onMainProcessCreate(application: Application, channel: String, isDebug: Boolean) {
    }

    override fun onPrivacySecurityAccept(application: Application, channel: String, isDebug: Boolean) {
        // The app key depends on the current Host environment. The channel comes from VersionUtils
        // rather than the channel parameter, which this method does not use.
        var param = ZhugeParam.Builder()
                .appKey(ZhugeUtil.getAppKey(Host.getInstance().getEnvironment())) //接入诸葛分配的ID(必填)
                .appChannel(VersionUtils.getChannel()) //应用渠道(必填)
                .did(VersionUtils.getDeviceId()) //设备ID(非必填)
                .build() //初始化诸葛

        //初始化sdk
        ZhugeUtil.getInstance()
                .init(application, param)
    }
}
